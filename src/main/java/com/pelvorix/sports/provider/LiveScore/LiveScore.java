/*
 * The Live TV screen: after the connection check it GETs the channel list at the live_score_url
 * setting and shows each entry of its "list" through LiveScoreBaseAdapter.
 */
package com.pelvorix.sports.provider.LiveScore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvorix.sports.provider.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class LiveScore extends AppCompatActivity implements ResponseListner {

    ListView mLiveListView;
    TextView mEmptyTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score);
        mLiveListView = (ListView) findViewById(R.id.liveScoreListView);
        mEmptyTV = (TextView) findViewById(R.id.live_score_empty);

        // The request starts only when a connection is reported; otherwise the message shows,
        // onTaskComplete never runs and the list keeps no adapter.
        if (new InternetConnection(this).hasConnection()) {
            new GetRequestTask(this).execute(getString(R.string.live_score_url));
        } else {
            showMessage("No internet connection..!!");
        }
    }

    @Override
    public void onTaskComplete(int status, String response) {
        ArrayList<LiveScoreModel> channels = new ArrayList<>();
        if (status == HttpURLConnection.HTTP_OK) {
            // A malformed entry or a missing key throws partway through the loop, so entries added
            // before it are kept and shown while it and later ones are dropped.
            try {
                JSONArray list = new JSONObject(response).getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject c = list.getJSONObject(i);
                    // Arguments go in the order category, link_option, channel_link,
                    // channel_image, each read as a string.
                    channels.add(new LiveScoreModel(c.getString("category"),
                            c.getString("link_option"),
                            c.getString("channel_link"),
                            c.getString("channel_image")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // An adapter is set only when at least one channel was read, so the message and an
        // adapterless list always go together.
        if (channels.isEmpty()) {
            showMessage("No data found..!!");
        } else {
            mLiveListView.setAdapter(new LiveScoreBaseAdapter(this, channels));
        }
    }

    private void showMessage(String message) {
        mEmptyTV.setVisibility(View.VISIBLE);
        mEmptyTV.setText(message);
    }
}
