/*
 * Callback for a finished task, carrying a status code and the response text.
 */
package com.pelvorix.sports.provider.LiveScore;

public interface ResponseListner {

    public void onTaskComplete(int status, String response);
}
