/*
 * Shows a list of match fixtures read from a bundled JSON asset, with a banner ad and an
 * interstitial that appears as soon as it finishes loading. onCreate reads the asset into fixJSON
 * on the main thread. An AsyncTask then parses it into fixArrayList in the background and, back on
 * the main thread, either shows the empty message or attaches the inner BaseAdapter. That adapter
 * reads fixArrayList and the two image-id lists by row position, so all three must be filled
 * before it is set.
 */
package com.pelvorix.sports.provider.Fixtures;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvorix.sports.provider.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Fixtures extends AppCompatActivity {


    /**
     * Holds the whole asset text, or null when the asset can't be opened or read.
     */
    String fixJSON;
    /**
     * Written by the background task and read on the main thread only from onPostExecute onward.
     * It stays null if parsing throws.
     */
    ArrayList<FixturesModel> fixArrayList;
    FixturesJsonParsingHelper fixParser = new FixturesJsonParsingHelper();
    ListView FixListView;
    TextView mDateTV, mTeamTV1, mTeamTV2, mVenueTV, mTimeTV, mGroupTV, mEmptyTV;
    ImageView mTeamImageView1, mTeamImageView2;
    private AdView mAdViewFix;
    /**
     * Drawable ids per row position; both lists hold 15 entries and are indexed with the same
     * position as fixArrayList.
     */
    ArrayList<Integer> team_one_img;
    ArrayList<Integer> team_two_img;
    InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {

        // Only finishes the activity; the toolbar's back arrow routes here as well.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, which is the point by which window features must be
        // requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fixtures);


        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // The listener is set after loadAd. onAdLoaded calls showInterstitial, so the full-screen
        // ad appears as soon as loading completes.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        team_one_img = new ArrayList<>();

        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);
        team_one_img.add(R.drawable.aus);

        team_two_img = new ArrayList<>();

        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);
        team_two_img.add(R.drawable.aus);


        FixListView = (ListView) findViewById(R.id.fixturesListView);
        mEmptyTV = (TextView) findViewById(R.id.empty_tv);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.drawable.header_fixture);
        toolbar.setNavigationIcon(R.drawable.back_arrow);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdViewFix = (AdView) findViewById(R.id.adViewFix);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdViewFix.loadAd(adRequest1);

        // Read synchronously before the task starts, so doInBackground sees the finished string.
        fixJSON = jsonToStringFromAssetFolder("scedule.json", getApplicationContext());


        new getList().execute();

    }

    /**
     * The row count follows fixArrayList. getItem always returns null and getItemId always 0, so
     * nothing may rely on item lookups or ids.
     */
    public class MyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return fixArrayList.size();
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

            LayoutInflater l = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = l.inflate(R.layout.fixtures_row, null);

            View rowview = v;
            if (rowview == null) {
                LayoutInflater linf = (LayoutInflater) getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = linf.inflate(R.layout.fixtures_row, null);
            }

            // Each call inflates a fresh row, and all widgets are looked up in and filled on that
            // new view v.
            mGroupTV = (TextView) v.findViewById(R.id.group_btn);
            mTimeTV = (TextView) v.findViewById(R.id.time);
            mTeamTV1 = (TextView) v.findViewById(R.id.team1);
            mTeamTV2 = (TextView) v.findViewById(R.id.team2);
            mVenueTV = (TextView) v.findViewById(R.id.venue);
            mDateTV = (TextView) v.findViewById(R.id.date);


            mTeamImageView1 = (ImageView) v.findViewById(R.id.teamImageView1);
            mTeamImageView2 = (ImageView) v.findViewById(R.id.teamImageView2);

            // Rows at position 12 and later hide both team images but are still given drawables
            // below: position 11 shows its images, 12 does not.
            if (position >= 12){
                mTeamImageView2.setVisibility(View.INVISIBLE);
                mTeamImageView1.setVisibility(View.INVISIBLE);
            }

            mTeamImageView1.setImageResource(team_one_img.get(position));
            mTeamImageView2.setImageResource(team_two_img.get(position));

            // Each text view takes the matching getter of the fixture at this position.
            mGroupTV.setText(fixArrayList.get(position).getmGroup());
            mTimeTV.setText(fixArrayList.get(position).getmTime());
            mTeamTV1.setText(fixArrayList.get(position).getmTeam1());
            mTeamTV2.setText(fixArrayList.get(position).getmTeam2());
            mVenueTV.setText(fixArrayList.get(position).getmVenue());
            mDateTV.setText(fixArrayList.get(position).getmDate());

            return v;
        }
    }


    class getList extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any exception is caught, leaving fixArrayList as it was: null on the first run,
                // which onPostExecute treats as no data.
                fixArrayList = FixturesJsonParsingHelper.getFixtures(fixJSON);

            } catch (Exception e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Both null and empty show the message; only a non-empty list gets the adapter.
            if (fixArrayList == null || fixArrayList.size() == 0) {
                mEmptyTV.setVisibility(View.VISIBLE);
                mEmptyTV.setText("No data found..!!");

            } else
                FixListView.setAdapter(new MyAdapter());

        }


    }




    /**
     * Sizes one buffer by available(), fills it with a single read and decodes it with the
     * platform default charset. It returns null on IOException.
     */
    public static String jsonToStringFromAssetFolder(String fileName, Context context) {
        String jsonString;
        try {
            AssetManager manager = context.getAssets();
            InputStream file = manager.open(fileName);

            byte[] data = new byte[file.available()];
            file.read(data);
            file.close();
            jsonString = new String(data);
        } catch (IOException e) {
            return null;
        }
        return jsonString;
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        if (mAdViewFix != null) {
            mAdViewFix.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdViewFix != null) {
            mAdViewFix.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity still exists.
        if (mAdViewFix != null) {
            mAdViewFix.destroy();
        }
        super.onDestroy();
    }

    private void showInterstitial() {



        // Shows the ad only once it is loaded; when called from onAdLoaded this check passes.
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }
    }
}
