/*
 * Shows a list of match fixtures read from the bundled asset scedule.json, with a banner ad and an
 * interstitial that is shown as soon as it loads. onCreate reads the asset into fixJSON on the
 * main thread, then starts getList, which parses it in the background into fixArrayList through
 * FixturesJsonParsingHelper. onPostExecute then either reveals the empty message or attaches
 * MyAdapter. MyAdapter reads fixArrayList and the two drawable-id lists by row position, so all
 * three are filled before the adapter is set. The lifecycle overrides pass pause, resume and
 * destroy on to the banner ad.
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
import java.util.Collections;

public class Fixtures1 extends AppCompatActivity {
    ListView FixListView;
    TextView mEmptyTV;

    /**
     * getView looks these up again for each row it builds, so they only ever hold the views of the
     * most recently built row.
     */
    TextView mGroupTV, mTimeTV, mTeamTV1, mTeamTV2, mVenueTV, mDateTV;
    /**
     * Stays null until getList's background step assigns it; onPostExecute treats null and empty
     * the same way.
     */
    ArrayList<FixturesModel> fixArrayList;
    FixturesJsonParsingHelper fixParser = new FixturesJsonParsingHelper();
    /**
     * Raw asset text, or null if the asset could not be read; any exception from parsing it is
     * caught in doInBackground.
     */
    String fixJSON;
    ImageView mTeamImageView1, mTeamImageView2;
    ArrayList<Integer> team_one_img;
    ArrayList<Integer> team_two_img;
    private AdView mAdViewFix;
    InterstitialAd mInterstitialAd;
    @Override
    public void onBackPressed() {
        // Closes the activity with finish(); the toolbar's navigation arrow routes here as well.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features can only be requested before content is added, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fixtures);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded shows the interstitial right away, so it appears over the list as soon as the
        // ad arrives.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        // One drawable id per row position, as in Fixtures.
        team_one_img = new ArrayList<>(Collections.nCopies(15, R.drawable.aus));
        // Both lists hold 15 copies of the same id and are indexed by position in getView.
        team_two_img = new ArrayList<>(Collections.nCopies(15, R.drawable.aus));
        FixListView = (ListView) findViewById(R.id.fixturesListView);
        mEmptyTV = (TextView) findViewById(R.id.empty_tv);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundResource(R.drawable.header_fixture);
        mToolbar.setNavigationIcon(R.drawable.back_arrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Banner Ad Mob Ads
        mAdViewFix = (AdView) findViewById(R.id.adViewFix);
        AdRequest adRequest1 = new AdRequest.Builder().build();

        mAdViewFix.loadAd(adRequest1);
        // The asset is read synchronously on the main thread; only the JSON parsing moves to the
        // background task.
        fixJSON = jsonToStringFromAssetFolder("scedule.json", getApplicationContext());
        // onPostExecute runs on the main thread after doInBackground finishes, so it sees the
        // fixArrayList value assigned there.
        new getList().execute();
    }

    /**
     * Feeds fixArrayList into fixtures_row views; getItem and getItemId return null and 0, so the
     * list relies only on getCount and getView.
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
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh fixtures_row is inflated on every call with no parent; convertView is not
            // used.
            View v = inflater.inflate(R.layout.fixtures_row, null);
            View rowview = v;
            if (rowview == null) {
                inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = inflater.inflate(R.layout.fixtures_row, null);
            }
            mGroupTV = (TextView) v.findViewById(R.id.group_btn);
            mTimeTV = (TextView) v.findViewById(R.id.time);
            mTeamTV1 = (TextView) v.findViewById(R.id.team1);
            mTeamTV2 = (TextView) v.findViewById(R.id.team2);
            mVenueTV = (TextView) v.findViewById(R.id.venue);
            mDateTV = (TextView) v.findViewById(R.id.date);

            mTeamImageView1 = (ImageView) v.findViewById(R.id.teamImageView1);
            mTeamImageView2 = (ImageView) v.findViewById(R.id.teamImageView2);
            // Rows at position 12 and later keep their two image views but make them invisible, so
            // the space stays reserved; for example, row 12 shows text only.
            if (position >= 12) {
                mTeamImageView2.setVisibility(View.INVISIBLE);
                mTeamImageView1.setVisibility(View.INVISIBLE);
            }
            // Image ids are read by position even for rows whose images are hidden.
            mTeamImageView1.setImageResource(team_one_img.get(position));
            mTeamImageView2.setImageResource(team_two_img.get(position));
            mGroupTV.setText(fixArrayList.get(position).getmGroup());
            mTimeTV.setText(fixArrayList.get(position).getmTime());
            mTeamTV1.setText(fixArrayList.get(position).getmTeam1());
            mTeamTV2.setText(fixArrayList.get(position).getmTeam2());
            mVenueTV.setText(fixArrayList.get(position).getmVenue());
            mDateTV.setText(fixArrayList.get(position).getmDate());
            return v;
        }
    }

    /**
     * Takes no parameters and returns nothing; its result reaches the main thread through the
     * fixArrayList field.
     */
    class getList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Any exception is caught here and leaves fixArrayList as it was, which is null on
                // the first run.
                fixArrayList = fixParser.getFixtures(fixJSON);

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // null covers a failure before any assignment; size 0 covers a document with an empty
            // or missing "list" array, for which the parser returns an empty list.
            if (fixArrayList == null || fixArrayList.size() == 0) {
                mEmptyTV.setVisibility(View.VISIBLE);
                mEmptyTV.setText("No data found..!!");
            } else {
                FixListView.setAdapter(new MyAdapter());
            }
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() with a single read call, then turns
     * the bytes into a String; on IOException it returns null.
     */
    public static String jsonToStringFromAssetFolder(String fileName, Context context) {
        String jsonString = null;
        try {
            AssetManager manager = context.getAssets();
            InputStream file = manager.open(fileName);
            byte[] data = new byte[file.available()];
            file.read(data);
            file.close();
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            jsonString = new String(data);
        } catch (IOException ex) {

            return jsonString;
        }
        return jsonString;
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it stops
        // and starts together with the activity.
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
        // The ad view is released before the activity's own teardown.
        if (mAdViewFix != null) {
            mAdViewFix.destroy();
        }
        super.onDestroy();
    }
    private void showInterstitial() {
        // Shows only once the ad reports it is loaded; this method is called from onAdLoaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
