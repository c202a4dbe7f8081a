/*
 * Sugar ORM record storing one viewer's name, picture and pid.
 */
package rahul.viewed.profile.database;

import com.orm.SugarRecord;

public class Viewer extends SugarRecord {
    public String name, picture, pid;
}
