/*
 * Test helpers that start an Activity with its AsyncTask work already finished, and that stand up
 * a local JDK HTTP server with one canned reply.
 */
package com.pelvorix.sports.provider;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts screens with their AsyncTasks run to the end, and serves their server's answers. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T startAfterTasks(Class<T> screen, Intent intent) {
        PausedExecutorService background = new PausedExecutorService();
        // AsyncTasks are routed to the paused executor before the activity is built. setup() runs
        // onCreate through onResume, so any task started there would otherwise go to the default
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the queued background work on this thread. Its results are posted to the main
        // looper, so idle() must come after this call to deliver onPostExecute.
        background.runAll();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Answers GETs of the URL setting's path with the status and body, on the setting's port. */
    static HttpServer serve(String url, final int status, String body) throws IOException {
        URI uri = URI.create(url);
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Host and port come from the URL, so a URL with no explicit port gives -1 and
        // InetSocketAddress rejects it. A backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        // Contexts match by longest path prefix, so deeper paths under this one get the same
        // reply, and the handler never checks the request method.
        server.createContext(uri.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // An empty body gives a length of 0, which HttpServer treats as a chunked reply of
                // unknown length rather than as no body.
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        // The caller owns the returned, running server and must stop it to free the port.
        server.start();
        return server;
    }
}
