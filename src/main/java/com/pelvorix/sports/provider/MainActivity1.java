/*
 * The home that SplashScreen opens before its date: MainActivity with the Live TV button hidden.
 */
package com.pelvorix.sports.provider;

import android.os.Bundle;
import android.view.View;

public class MainActivity1 extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.live_tv_btn).setVisibility(View.GONE);
    }
}
