/*
 * Shows the current user's picture and a list of viewers once a login dialog closes. Creating the
 * view inflates the layout and sets up a vertical list. After the view exists, a LoginDialog is
 * shown. Its dismissal fills the list from the static vsList and loads the static picture URL into
 * both image views. Those static fields pass the data in, so whatever they hold at dismiss time is
 * what appears.
 */
package rahul.viewed.profile.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rahul.viewed.profile.FacebookProfileViewers;
import rahul.viewed.profile.LoginDialog;
import rahul.viewed.profile.R;
import rahul.viewed.profile.RecAdapter;
import rahul.viewed.profile.database.Viewer;

public class Fragment1 extends Fragment {
 /**
  * Static and shared by every instance: the dismiss handler hands this same list object to the
  * adapter rather than a copy.
  */
 public static List<FacebookProfileViewers> vsList = new ArrayList<>(31);
    /**
     * Both stay null until some other code assigns them; the dismiss handler reads the URL as it
     * stands at that moment.
     */
    public static String currentUserProfilePictureURl = null, currentUserId = null;
    View v;     CircleImageView me;
    ImageView backImage;
    RecyclerView lv;
    RecAdapter adapter;
    Viewer viewer;
    List<Viewer> viewersList = new ArrayList<>();
    RelativeLayout rel;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    v = getActivity().getLayoutInflater().inflate(R.layout.fragment1, container, false);
        me = v.findViewById(R.id.me);backImage = v.findViewById(R.id.backImage);lv = v.findViewById(R.id.lv);lv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rel = v.findViewById(R.id.rel);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
        // A new dialog is built and shown on each view creation, so recreating the view shows the
        // login dialog again.
        final LoginDialog ld = new LoginDialog(getActivity(),R.style.Theme_Dialog);
	    ld.setOnDismissListener(new DialogInterface.OnDismissListener() {
	        @Override
	        public void onDismiss(DialogInterface dialog) {
	            // Drops child views left from an earlier adapter before the new one is attached.
	            lv.removeAllViews();
	            adapter = new RecAdapter(getActivity(), vsList, 21);lv.setAdapter(adapter);
	            rel.setVisibility(View.VISIBLE);
	            // The same URL is loaded into both the circular avatar and the background image.
	            Glide.with(getActivity()).load(currentUserProfilePictureURl).into(me);
	            Glide.with(getActivity()).load(currentUserProfilePictureURl).into(backImage);
	        }
	    });
        ld.show();
    }

}
