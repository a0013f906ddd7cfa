/*
 * Robolectric tests of the home screen: each button's target screen, the Live TV button hidden by
 * MainActivity1, and the news feed. Screens.serve is given the feed_url setting, a status and a
 * body, and Screens.startAfterTasks starts the activity before its list is read. The feed is
 * checked from parsing through a tap on a row to the detail screen's extras, and then to the link
 * that "Read more" opens.
 */
package com.pelvorix.sports.provider;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvorix.sports.provider.Fixtures.Fixtures;
import com.pelvorix.sports.provider.Group.Group;
import com.pelvorix.sports.provider.HistoryChampions.HistoryChampions;
import com.pelvorix.sports.provider.LiveScore.LiveScore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Item one has an enclosure before its media:thumbnail, so the thumbnail must win. Item two
     * has only an enclosure. Descriptions are escaped, so the parser returns them as HTML text,
     * and the channel's own title must not become an item.
     */
    private static final String FEED = "<?xml version=\"1.0\"?>"
            + "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>News</title>"
            + "<item><title>Pakistan win the final</title><link>http://news.test/final</link>"
            + "<description>&lt;p&gt;By 180 runs&lt;/p&gt;</description>"
            + "<enclosure url=\"http://news.test/final-large.jpg\" type=\"image/jpeg\"/>"
            + "<media:thumbnail url=\"http://news.test/final.jpg\"/></item>"
            + "<item><title>Semi-final preview</title><link>http://news.test/semi</link>"
            + "<description>&lt;p&gt;Cardiff &lt;b&gt;awaits&lt;/b&gt;&lt;/p&gt;</description>"
            + "<enclosure url=\"http://news.test/semi.jpg\" type=\"image/jpeg\"/></item>"
            + "</channel></rss>";

    private HttpServer server;

    @After
    public void stopServer() {
        // server stays null in the tests that never serve anything.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void buttonsOpenTheirScreensAndTheEarlyHomeHidesLiveTv() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.fixtures_btn, R.id.groups_btn, R.id.history_btn, R.id.live_tv_btn};
        Class<?>[] screens = {Fixtures.class, Group.class, HistoryChampions.class, LiveScore.class};
        // Buttons and screens are paired by index, and getNextStartedActivity consumes one intent
        // per call, so each click is checked against its own intent.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.live_tv_btn).getVisibility());

        // MainActivity1 runs MainActivity's setup first, so the other buttons stay visible and
        // only Live TV is gone.
        MainActivity1 early = Robolectric.setupActivity(MainActivity1.class);
        assertEquals(View.GONE, early.findViewById(R.id.live_tv_btn).getVisibility());
        assertEquals(View.VISIBLE, early.findViewById(R.id.fixtures_btn).getVisibility());
    }

    @Test
    public void homeListsTheServedFeedAndATapOpensThatItem() throws Exception {
        server = Screens.serve(RuntimeEnvironment.getApplication().getString(R.string.feed_url), 200, FEED);
        MainActivity home = Screens.startAfterTasks(MainActivity.class, null);

        RecyclerView list = (RecyclerView) home.findViewById(R.id.feedRecyclerView);
        ArrayList<FeedNewItem> items = ((MyAdapter) list.getAdapter()).feedNew;
        // Two items, not three: the channel title outside any item is ignored.
        assertEquals(2, items.size());
        assertEquals("Pakistan win the final", items.get(0).getTitle());
        // final.jpg rather than final-large.jpg proves the later media:thumbnail overwrote the
        // enclosure.
        assertEquals("http://news.test/final.jpg", items.get(0).getThumbnailUrl());

        // The list needs a size and a layout pass before it creates and binds row holders; without
        // them findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Semi-final preview", ((TextView) second.itemView.findViewById(R.id.title)).getText().toString());
        second.itemView.performClick();

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DescrptionDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://news.test/semi", detail.getStringExtra("link"));
        // The extra holds the unescaped markup of the second item's description.
        assertEquals("<p>Cardiff <b>awaits</b></p>", detail.getStringExtra("desc"));
        // The second item has no thumbnail, so its enclosure url is what the detail screen
        // receives.
        assertEquals("http://news.test/semi.jpg", detail.getStringExtra("largeImage"));
    }

    @Test
    public void aFeedWithoutItemsOrAFailedStatusShowsTheMessage() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.feed_url);
        server = Screens.serve(url, 200, "<rss version=\"2.0\"><channel><title>News</title></channel></rss>");
        assertFeedMessage(Screens.startAfterTasks(MainActivity.class, null));
        // The first server is stopped before the same address is served again; the @After method
        // stops the second one.
        server.stop(0);

        // With status 500 the body is never read, so the screen reaches the no-data branch without
        // parsing.
        server = Screens.serve(url, 500, "down");
        assertFeedMessage(Screens.startAfterTasks(MainActivity.class, null));
    }

    private static void assertFeedMessage(MainActivity home) {
        TextView message = (TextView) home.findViewById(R.id.feed_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No data found..!!", message.getText().toString());
        // A null adapter shows that the list was never filled.
        assertNull(((RecyclerView) home.findViewById(R.id.feedRecyclerView)).getAdapter());
    }

    @Test
    public void detailShowsTheDescriptionAndReadMoreOpensTheLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DescrptionDetail.class)
                .putExtra("link", "http://news.test/semi")
                .putExtra("desc", "<p>Cardiff <b>awaits</b></p>")
                .putExtra("largeImage", "http://news.test/semi.jpg");
        // The activity is built from a hand-made intent, so no network is involved.
        DescrptionDetail detail = Robolectric.buildActivity(DescrptionDetail.class, intent).setup().get();

        // Html.fromHtml drops the tags, and trim removes the line breaks left by the paragraph.
        assertEquals("Cardiff awaits", ((TextView) detail.findViewById(R.id.detail_desc)).getText().toString().trim());
        detail.findViewById(R.id.read_more_btn).performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebView.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.test/semi", page.getStringExtra("channelLink"));
    }
}
