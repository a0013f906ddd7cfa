/*
 * Lists past tournament finals by reading a bundled JSON asset into a string, parsing it in a
 * background task with JsonParsingHelper.getHistory and binding each year through an adapter.
 * onCreate sets up a full-screen interstitial that shows itself as soon as it loads, a banner ad
 * and a toolbar whose back arrow finishes the activity. It then starts getList once historyJSON is
 * filled. The parsed list lives in arraylist, which onPostExecute checks to pick the empty message
 * or attach MyAdapter. Each row shows flag images from two fixed lists, except the row at position
 * 7, which shows team names as text.
 */
package com.pelvorix.sports.provider.HistoryChampions;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class HistoryChampions extends Activity {

    ListView list;
    TextView year, host, mEmptyTextView;
    TextView result, winnerTV, runnerUpTV;
    ImageView winner, runnerUp;
    /**
     * Set by getList on a worker thread; null until then or after a parse exception, and read by
     * MyAdapter for every row.
     */
    ArrayList<HistoryModel> arraylist;
    ArrayList<Integer> winner_img;
    ArrayList<Integer> runnerUp_img;
    String historyJSON;
    JsonParsingHelper parser = new JsonParsingHelper();
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial's unit id comes from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the ad as soon as loading finishes, so it appears over the activity
        // without any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        // Eight entries, matching positions 0 to 7 in getView; the entry at position 7 is never
        // read, because that row shows text instead.
        winner_img = new ArrayList<Integer>();
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);
        winner_img.add(R.drawable.aus);

        runnerUp_img = new ArrayList<Integer>();
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        runnerUp_img.add(R.drawable.aus);
        list = (ListView) findViewById(R.id.historyListView);
        mEmptyTextView = (TextView) findViewById(R.id.empty);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.drawable.header_history);
        toolbar.setNavigationIcon(R.drawable.back_arrow);

        // The toolbar back arrow goes through onBackPressed, which here only calls finish.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAdView = (AdView) findViewById(R.id.adViewHistory);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        // The application context is enough for reading assets; the string must be ready before
        // getList starts, because doInBackground parses it.
        historyJSON = jsonToStringFromAssetFolder("historychampions.json", getApplicationContext());
        new getList().execute();
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the default
     * charset; returns null on IOException.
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

        } catch (IOException ignored)   {

        }
        return jsonString;
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Calls finish directly in place of the default back handling, closing this activity.
        finish();
    }
    private void showInterstitial() {
        // isLoaded guards show, which here is reached only from onAdLoaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Inflates a new history_row for every position and ignores convertView; getItem and getItemId
     * return fixed values, so rows depend only on position.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arraylist.size();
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

            LayoutInflater l = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = l.inflate(R.layout.history_row, null);
            View rowview = v;
            if (rowview == null) {
                LayoutInflater linf = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = linf.inflate(R.layout.history_row, null);
            }
            // These views belong to the row just inflated; the fields are overwritten for each
            // row.
            year = (TextView) v.findViewById(R.id.year);
            winner = (ImageView) v.findViewById(R.id.teamImageView1);
            runnerUp = (ImageView) v.findViewById(R.id.runnerUp);
            result = (TextView) v.findViewById(R.id.result);
            host = (TextView) v.findViewById(R.id.host);
            winnerTV = (TextView) v.findViewById(R.id.winnerTextView);
            runnerUpTV = (TextView) v.findViewById(R.id.runnerTextView);
            year.setText(arraylist.get(position).getYear());
            host.setText(arraylist.get(position).getHost());
            result.setText(arraylist.get(position).getResult());

            // Example: with eight entries, positions 0 to 6 get images from winner_img and
            // runnerUp_img. Position 7 hides both ImageViews, with INVISIBLE keeping their space,
            // and shows the winner and runner-up strings in the text views instead.
            if (position == 7) {
                winner.setVisibility(View.INVISIBLE);
                winnerTV.setVisibility(View.VISIBLE);
                winnerTV.setText(arraylist.get(position).getWinner());
                runnerUp.setVisibility(View.INVISIBLE);
                runnerUpTV.setVisibility(View.VISIBLE);
                runnerUpTV.setText(arraylist.get(position).getRunnerup());
            } else {
                winner.setImageResource(winner_img.get(position));
                runnerUp.setImageResource(runnerUp_img.get(position));
            }

            return v;
        }

    }

    class getList extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... strings) {
            try {
                // A failure while building the top-level JSONObject reaches this catch. A missing
                // "list" or field is caught inside getHistory, which then returns the entries read
                // so far.
                arraylist = parser.getHistory(historyJSON);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {

            // Null means the parse threw before returning, and size 0 means no entries were read;
            // in both cases the empty TextView is shown and no adapter is set.
            if (arraylist == null || arraylist.size() == 0) {
                mEmptyTextView.setVisibility(View.VISIBLE);
                mEmptyTextView.setText("No data found..!!");
            } else {
                list.setAdapter(new MyAdapter());
            }
        }

    }

}
