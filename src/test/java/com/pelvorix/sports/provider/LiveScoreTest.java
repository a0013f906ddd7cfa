/*
 * Robolectric tests of the Live TV screen and its three players. Screens.serve answers the
 * live_score_url setting with CHANNELS or with a failing status. Screens.startAfterTasks starts
 * the screen before its list is read. A tap on a row's name or on its image must open the player
 * chosen by that row's link_option, passing channel_link as the channelLink extra. The message
 * checks cover a failed status and a missing connection. The final test starts each player
 * directly and reads the address it loaded.
 */
package com.pelvorix.sports.provider;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelvorix.sports.provider.LiveScore.LiveScore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    /**
     * link_option values "2", "3" and "1" are paired in order with YoutubePlayer, WebView and
     * VideosActivity in the players array below.
     */
    private static final String CHANNELS = "{\"list\":["
            + "{\"category\":\"Sky Sports\",\"link_option\":\"2\",\"channel_link\":\"abc123\",\"channel_image\":\"http://img.test/1.png\"},"
            + "{\"category\":\"Star Sports\",\"link_option\":\"3\",\"channel_link\":\"http://tv.test/star\",\"channel_image\":\"http://img.test/2.png\"},"
            + "{\"category\":\"PTV Sports\",\"link_option\":\"1\",\"channel_link\":\"http://tv.test/ptv.m3u8\",\"channel_image\":\"http://img.test/3.png\"}]}";

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Reads the same setting that LiveScore requests, so the served address and the requested one
     * match.
     */
    private static String liveScoreUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.live_score_url);
    }

    @Test
    public void listsTheServedChannelsAndATapOpensThePlayerOfItsLinkOption() throws Exception {
        server = Screens.serve(liveScoreUrl(), 200, CHANNELS);
        LiveScore screen = Screens.startAfterTasks(LiveScore.class, null);
        ListView list = (ListView) screen.findViewById(R.id.liveScoreListView);
        assertEquals(3, list.getAdapter().getCount());

        Class<?>[] players = {YoutubePlayer.class, WebView.class, VideosActivity.class};
        String[] links = {"abc123", "http://tv.test/star", "http://tv.test/ptv.m3u8"};
        // Each row's name and image must both open the same player with the same link, so the same
        // intent is checked twice per row.
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = (TextView) row.findViewById(R.id.live_score_category);
            name.performClick();
            assertOpened(screen, players[i], links[i]);
            row.findViewById(R.id.channelImageLik).performClick();
            assertOpened(screen, players[i], links[i]);
        }
        assertEquals("Sky Sports", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.live_score_category)).getText().toString());
    }

    private static void assertOpened(LiveScore screen, Class<?> player, String link) {
        // getNextStartedActivity consumes one intent per call, so each click is checked against
        // the intent it produced.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(player.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("channelLink"));
    }

    @Test
    public void withoutAConnectionOrWithAFailedStatusTheMessageShows() throws Exception {
        // A 404 skips parsing, so the body is never read and the no-data message shows.
        server = Screens.serve(liveScoreUrl(), 404, "missing");
        assertMessage(Screens.startAfterTasks(LiveScore.class, null), "No data found..!!");

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network info of any type and no active network, the screen is expected to take
        // its no-connection branch, as the assertion below checks.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // setupActivity suffices here because no request task starts when there is no connection.
        assertMessage(Robolectric.setupActivity(LiveScore.class), "No internet connection..!!");
    }

    private static void assertMessage(LiveScore screen, String message) {
        TextView empty = (TextView) screen.findViewById(R.id.live_score_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(message, empty.getText().toString());
        // A null adapter shows that the list was never filled.
        assertNull(((ListView) screen.findViewById(R.id.liveScoreListView)).getAdapter());
    }

    @Test
    public void eachPlayerLoadsItsLink() {
        VideosActivity video = Robolectric.buildActivity(VideosActivity.class, player(VideosActivity.class, "http://tv.test/ptv.m3u8")).setup().get();
        assertEquals("http://tv.test/ptv.m3u8", shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString());

        WebView page = Robolectric.buildActivity(WebView.class, player(WebView.class, "http://tv.test/star")).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) page.findViewById(R.id.webView);
        assertEquals("http://tv.test/star", shadowOf(view).getLastLoadedUrl());
        // JavaScript must be on for the pages this player loads.
        assertEquals(true, view.getSettings().getJavaScriptEnabled());

        YoutubePlayer youtube = Robolectric.buildActivity(YoutubePlayer.class, player(YoutubePlayer.class, "abc123")).setup().get();
        // YoutubePlayer turns the bare id abc123 into the embed address, while WebView above loads
        // its link unchanged.
        assertEquals("https://www.youtube.com/embed/abc123",
                shadowOf((android.webkit.WebView) youtube.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Every player reads its address from the channelLink extra, so one helper builds each intent.
     */
    private static Intent player(Class<?> screen, String link) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("channelLink", link);
    }
}
