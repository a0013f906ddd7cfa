/*
 * The WebView screen on YouTube's embed page for the video id held in the channelLink extra.
 */
package com.pelvorix.sports.provider;

public class YoutubePlayer extends WebView {

    @Override
    protected String pageUrl(String channelLink) {
        return "https://www.youtube.com/embed/" + channelLink;
    }
}
