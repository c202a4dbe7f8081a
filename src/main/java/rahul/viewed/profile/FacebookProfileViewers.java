/*
 * Holds one profile viewer's name, picture and id; equality and hashing use only id, so id must be
 * non-null before either is called.
 */
package rahul.viewed.profile;

public class FacebookProfileViewers {
    public String person, image, id;

    @Override
    public boolean equals(Object o) {
        return o instanceof FacebookProfileViewers && id.equals(((FacebookProfileViewers) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
