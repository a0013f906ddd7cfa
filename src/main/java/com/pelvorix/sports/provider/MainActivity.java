/*
 * The home screen: buttons that open the Fixtures, Groups, History and Live TV screens, and below
 * them the news feed. After the connection check it GETs the RSS document at the feed_url setting
 * and shows each item's title, link, description and thumbnail through MyAdapter.
 */
package com.pelvorix.sports.provider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import com.pelvorix.sports.provider.Fixtures.Fixtures;
import com.pelvorix.sports.provider.Group.Group;
import com.pelvorix.sports.provider.HistoryChampions.HistoryChampions;
import com.pelvorix.sports.provider.LiveScore.GetRequestTask;
import com.pelvorix.sports.provider.LiveScore.InternetConnection;
import com.pelvorix.sports.provider.LiveScore.LiveScore;
import com.pelvorix.sports.provider.LiveScore.ResponseListner;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ResponseListner {

    RecyclerView mFeedRecyclerView;
    TextView mFeedMessageTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each button gets its own listener that starts the given screen class; MainActivity1
        // inherits this wiring and hides the Live TV button only after it.
        openOnClick(R.id.fixtures_btn, Fixtures.class);
        openOnClick(R.id.groups_btn, Group.class);
        openOnClick(R.id.history_btn, HistoryChampions.class);
        openOnClick(R.id.live_tv_btn, LiveScore.class);

        mFeedRecyclerView = (RecyclerView) findViewById(R.id.feedRecyclerView);
        // Without a layout manager the RecyclerView lays out no rows, so it must be set before an
        // adapter arrives.
        mFeedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFeedMessageTV = (TextView) findViewById(R.id.feed_message);

        if (new InternetConnection(this).hasConnection()) {
            new GetRequestTask(this).execute(getString(R.string.feed_url));
        } else {
            showMessage("No internet connection..!!");
        }
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    @Override
    public void onTaskComplete(int status, String response) {
        // Any status other than 200, whether 0 from a failed connection or an HTTP error code,
        // skips parsing and ends in the no-data message.
        ArrayList<FeedNewItem> items = status == HttpURLConnection.HTTP_OK
                ? parseFeed(response) : new ArrayList<FeedNewItem>();
        if (items.isEmpty()) {
            showMessage("No data found..!!");
        } else {
            // An adapter is set only when parsing produced at least one item.
            mFeedRecyclerView.setAdapter(new MyAdapter(this, items));
        }
    }

    /**
     * Reads each item of an RSS document. The thumbnail is media:thumbnail's url, else the
     * enclosure's. A document that can't be read gives no items.
     */
    static ArrayList<FeedNewItem> parseFeed(String rss) {
        ArrayList<FeedNewItem> items = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, a prefixed tag keeps its full name such as
            // "media:thumbnail", which is the form the comparisons below match.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(rss));
            // item is non-null only between an item's start and end tags, so the channel's own
            // title and link, outside any item, are ignored.
            FeedNewItem item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // getName is null for text events; the comparisons are written as
                // "item".equals(tag) so a null tag simply fails them.
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG && "item".equals(tag)) {
                    item = new FeedNewItem();
                } else if (event == XmlPullParser.END_TAG && "item".equals(tag)) {
                    items.add(item);
                    item = null;
                } else if (event == XmlPullParser.START_TAG && item != null) {
                    if ("title".equals(tag)) {
                        // nextText leaves the parser on the element's end tag, and the loop's
                        // next() then moves past it, so that end tag never reaches the checks
                        // above.
                        item.setTitle(parser.nextText());
                    } else if ("link".equals(tag)) {
                        item.setLink(parser.nextText());
                    } else if ("description".equals(tag)) {
                        item.setDescrption(parser.nextText());
                    } else if ("media:thumbnail".equals(tag)
                            || "enclosure".equals(tag) && item.getThumbnailUrl() == null) {
                        // A tag without a url attribute gives null here, which leaves room for a
                        // later enclosure to fill it.
                        item.setThumbnailUrl(parser.getAttributeValue(null, "url"));
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Items read before the error are dropped too, so a truncated or malformed document
            // yields no items and the no-data message.
            items.clear();
        }
        return items;
    }

    private void showMessage(String message) {
        // Nothing in the shown code hides the message again once it is shown.
        mFeedMessageTV.setVisibility(View.VISIBLE);
        mFeedMessageTV.setText(message);
    }
}
