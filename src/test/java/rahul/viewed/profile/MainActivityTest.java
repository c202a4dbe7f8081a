/*
 * Robolectric test that starts MainActivity, takes the latest shown dialog and logs in through it
 * against local stub files. A missing file must keep the dialog open with an error toast. A valid
 * file, used twice, must close the dialog and leave two rows in each list.
 */
package rahul.viewed.profile;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static void logIn(Dialog dialog, String url) throws Exception {
        LoginDialog.loginUrl = url;
        dialog.findViewById(R.id.login).performClick();
        // The sleep lets the background read finish; idling the main looper then runs the queued
        // onPostExecute before the asserts.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logInFillsBothLists() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        logIn(dialog, "file:stubs/missing.json");
        assertTrue(dialog.isShowing());
        assertEquals("Could not log in", ShadowToast.getTextOfLatestToast());
        logIn(dialog, "file:stubs/facebook.json");
        logIn(dialog, "file:stubs/facebook.json");
        assertFalse(dialog.isShowing());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.lv)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.fragment2)).getAdapter().getItemCount());
    }
}
