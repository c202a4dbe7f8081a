/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package rahul.viewed.profile;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "rahul.viewed.profile.permission.C2D_MESSAGE";
    }
}
