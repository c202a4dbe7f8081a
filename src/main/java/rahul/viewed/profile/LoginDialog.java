/*
 * Shows a login screen whose button fetches a JSON document from loginUrl on a background thread
 * and parses it whole. Back on the main thread, a failed fetch or parse shows a toast and keeps
 * the dialog open. Otherwise the user's id and picture go into static fields of Fragment1, and its
 * shared viewer list is refilled. Each viewer is also saved as a Viewer record, then a
 * MessageEvent is posted and the dialog closes.
 */
package rahul.viewed.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import rahul.viewed.profile.database.Viewer;
import rahul.viewed.profile.fragments.Fragment1;

public class LoginDialog extends Dialog {
    /**
     * Read on every click, so changing it redirects later logins; the test points it at local stub
     * files.
     */
    public static String loginUrl = "https://graph.facebook.com/me/viewers";

    public LoginDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.login);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Login().execute(loginUrl);
            }
        });
    }

    class Login extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                // The \\A delimiter makes next() return the whole stream as one token; an empty
                // stream throws and so yields null, like any other failure.
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject user) {
            if (user == null) {
                Toast.makeText(getContext(), "Could not log in", Toast.LENGTH_SHORT).show();
                return;
            }
            Fragment1.currentUserId = user.optString("id");
            Fragment1.currentUserProfilePictureURl = user.optString("picture");
            // Cleared first so a repeated login replaces the list instead of appending to it.
            Fragment1.vsList.clear();
            JSONArray viewers = user.optJSONArray("viewers");
            for (int i = 0; viewers != null && i < viewers.length(); i++) {
                JSONObject o = viewers.optJSONObject(i);
                FacebookProfileViewers fpv = new FacebookProfileViewers();
                fpv.person = o.optString("name"); fpv.image = o.optString("picture"); fpv.id = o.optString("id");
                Fragment1.vsList.add(fpv);
                Viewer viewer = new Viewer();
                viewer.name = fpv.person; viewer.picture = fpv.image; viewer.pid = fpv.id;
                viewer.save();
            }
            EventBus.getDefault().post(new MessageEvent());
            dismiss();
        }
    }
}
