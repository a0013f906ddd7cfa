/*
 * Loads the page at the channelLink extra in an android.webkit.WebView with JavaScript on. Its
 * WebViewClient keeps the links that the page follows inside the app.
 */
package com.pelvorix.sports.provider;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebViewClient;

public class WebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        android.webkit.WebView webView = (android.webkit.WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl(getIntent().getStringExtra("channelLink")));
    }

    /**
     * The page to load for the channelLink extra: the link itself.
     */
    protected String pageUrl(String channelLink) {
        return channelLink;
    }
}
