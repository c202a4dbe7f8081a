/*
 * Lists viewers stored in the app database and rebuilds the list each time a MessageEvent arrives.
 * The fragment is registered on the default EventBus only between onStart and onStop. While
 * registered, each event runs init on the main thread. init reads every stored Viewer, maps it to
 * a FacebookProfileViewers entry, drops repeats through a HashSet and attaches a fresh adapter.
 * Within this class, init runs only from an event.
 */
package rahul.viewed.profile.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rahul.viewed.profile.FacebookProfileViewers;
import rahul.viewed.profile.MessageEvent;
import rahul.viewed.profile.R;
import rahul.viewed.profile.RecAdapter;
import rahul.viewed.profile.database.Viewer;

public class Fragment2 extends Fragment {
    View v;
    RecyclerView lv;
    RecAdapter adapter;
    Dialog dialog = null;
    /**
     * Kept across init calls and not cleared before loading, so each call appends the whole table
     * again and relies on the HashSet step to collapse repeats.
     */
    List<FacebookProfileViewers> vsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    v = getActivity().getLayoutInflater().inflate(R.layout.fragment2, container, false);
	    lv = v.findViewById(R.id.lv);
	    lv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        return v;
    }

	public void init(){
		List<Viewer>viewers = Viewer.listAll(Viewer.class);
		if(viewers!=null){
			for(Viewer v: viewers) {

				Log.i("devtag",viewers.size()+"  "+v.picture+" ________ "+v.pid);
				FacebookProfileViewers fpv = new FacebookProfileViewers();
				fpv.person = v.name;fpv.image = v.picture;fpv.id = v.pid;
				vsList.add(fpv);
			} // Adding to the list from the app database

			Collections.shuffle(vsList);
			// Repeats are judged by the equals and hashCode of FacebookProfileViewers, and the
			// list is refilled in the set's iteration order.
			HashSet<FacebookProfileViewers> hashSet = new HashSet<>(vsList);
			vsList.clear();
			for(FacebookProfileViewers fc:hashSet){
				vsList.add(fc);
			} // preventing repeated Entries into the list

			adapter = new RecAdapter(getActivity(), vsList,10);
			lv.setAdapter(adapter);
		}
	}

	/**
	 * MAIN mode makes init touch the RecyclerView on the UI thread, whichever thread posted the
	 * event.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		init();
	}


	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so events reach this fragment only while it is
		// started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

}
