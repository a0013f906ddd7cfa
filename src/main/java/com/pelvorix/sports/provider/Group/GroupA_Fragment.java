/*
 * Shows one group's teams as a list inside a fragment. onCreateView reads the asset
 * teamgroup.json, and getList parses it in the background with GroupJsonParser.getGroup, which
 * keeps only entries whose group is "1". onPostExecute then attaches MyAdapter or shows the empty
 * message. Each row's logo comes from images_list by position. A banner ad is loaded, and its
 * pause, resume and destroy follow the fragment's lifecycle.
 */
package com.pelvorix.sports.provider.Group;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelvorix.sports.provider.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GroupA_Fragment extends Fragment {
    ListView GroupListView;
    TextView EmptyTV;
    TextView TeamNameTV, TeamCaptainTV, TeamRankTV, TeamGroupTV;
    ArrayList<ModelGroup> groupArrayList;
    GroupJsonParser groupParser = new GroupJsonParser();
    ImageView TeamImage;
    String groupJSON;
    ArrayList<Integer> images_list;
    private AdView mAdViewGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_group, container, false);

        // Four logo ids, one for each of positions 0 to 3, which getView reads by row position.
        images_list = new ArrayList<>();
        images_list.add(R.drawable.aus);
        images_list.add(R.drawable.aus);
        images_list.add(R.drawable.aus);
        images_list.add(R.drawable.aus);
        GroupListView = (ListView) rootView.findViewById(R.id.groupListView);
        EmptyTV = (TextView) rootView.findViewById(R.id.empty_textview);
        // Stays hidden unless onPostExecute finds no data.
        EmptyTV.setVisibility(View.GONE);
        //Banner Ad Mob Ads
        mAdViewGroup = (AdView) rootView.findViewById(R.id.adViewGroup);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdViewGroup.loadAd(adRequest);

        // getActivity() supplies the Context for the asset manager; the file is read on the main
        // thread before the task starts.
        groupJSON = jsonToStringFromAssetFolder("teamgroup.json", getActivity());
        // The task is started on each onCreateView, so a recreated view reads and parses the asset
        // again.
        new getList().execute();




        return rootView;
    }


    /**
     * Parses in the background; its result reaches the main thread through groupArrayList.
     */
    class getList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // getGroup keeps only group "1" teams; any exception is caught and leaves
                // groupArrayList as it was.
                groupArrayList = groupParser.getGroup(groupJSON);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // null means parsing failed before any assignment; size 0 means no entry had group "1"
            // or the "list" array was missing.
            if (groupArrayList == null || groupArrayList.size() == 0) {
                EmptyTV.setVisibility(View.VISIBLE);
                EmptyTV.setText("No data found..!!");
            } else {
                GroupListView.setAdapter(new MyAdapter());
            }
        }
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return groupArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh group_row is inflated on each call with no parent; convertView is not used.
            View v = inflater.inflate(R.layout.group_row, null);
            View rowview = v;
            if (rowview == null) {
                inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = inflater.inflate(R.layout.group_row, null);
            }
            TeamNameTV = (TextView) v.findViewById(R.id.team_tv);
            TeamCaptainTV = (TextView) v.findViewById(R.id.captain_tv);
            TeamRankTV = (TextView) v.findViewById(R.id.rank_tv);
            TeamGroupTV = (TextView) v.findViewById(R.id.group_tv);
            TeamImage = (ImageView) v.findViewById(R.id.team_logo);
            TeamNameTV.setText(groupArrayList.get(position).getmTeam());
            TeamCaptainTV.setText(groupArrayList.get(position).getmCaptain());
            TeamRankTV.setText(groupArrayList.get(position).getmRank());
            TeamGroupTV.setText(groupArrayList.get(position).getmTeamGroup());
            // The logo and the team text for a row both come from the same position in their
            // lists.
            TeamImage.setImageResource(images_list.get(position));

            return v;
        }

    }

    /**
     * Same asset reader as in Fixtures1: one read into a buffer sized by available(), default
     * charset, null on IOException.
     */
    public static String jsonToStringFromAssetFolder(String fileName, Context context) {
        String jsonString = null;
        try {
            AssetManager manager = context.getAssets();
            InputStream file = manager.open(fileName);
            byte[] data = new byte[file.available()];
            file.read(data);
            file.close();
            jsonString = new String(data);
        } catch (IOException ex) {

            return jsonString;
        }
        return jsonString;
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        if (mAdViewGroup != null) {
            mAdViewGroup.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdViewGroup != null) {
            mAdViewGroup.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released in the fragment's onDestroy, not in onDestroyView.
        if (mAdViewGroup != null) {
            mAdViewGroup.destroy();
        }
        super.onDestroy();
    }
}
