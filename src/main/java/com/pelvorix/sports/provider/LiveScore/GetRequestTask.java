/*
 * GETs one URL in the background and hands the HTTP status and the body to a ResponseListner on
 * the main thread. A failed status brings an empty body; no connection at all reports status 0.
 */
package com.pelvorix.sports.provider.LiveScore;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetRequestTask extends AsyncTask<String, Void, String> {

    private final ResponseListner listener;
    private int status;

    public GetRequestTask(ResponseListner listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        StringBuilder body = new StringBuilder();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try {
                status = connection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    for (String line; (line = reader.readLine()) != null; ) {
                        body.append(line).append('\n');
                    }
                    reader.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            status = 0;
            return "";
        }
        return body.toString();
    }

    @Override
    protected void onPostExecute(String response) {
        listener.onTaskComplete(status, response);
    }
}
