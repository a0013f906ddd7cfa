/*
 * Shows one feed item: the largeImage extra through Glide and the desc extra, which holds HTML, as
 * text. "Read more" opens the WebView screen on the link extra.
 */
package com.pelvorix.sports.provider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class DescrptionDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descrption_detail);
        final Intent intent = getIntent();

        Glide.with(this).load(intent.getStringExtra("largeImage"))
                .placeholder(R.drawable.image_loadd)
                .error(R.drawable.image_loadd)
                .into((ImageView) findViewById(R.id.detail_image));
        ((TextView) findViewById(R.id.detail_desc)).setText(Html.fromHtml(intent.getStringExtra("desc")));

        findViewById(R.id.read_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(DescrptionDetail.this, WebView.class);
                page.putExtra("channelLink", intent.getStringExtra("link"));
                startActivity(page);
            }
        });
    }
}
