/*
 * Shows a splash layout and waits about two seconds on a background thread. It then compares the
 * current time with a fixed moment parsed from a string literal. If that moment has passed,
 * MainActivity is started, otherwise MainActivity1, and the splash activity finishes itself either
 * way. A splash that is destroyed during the wait (left with back, or recreated on rotation, when
 * the new instance waits on its own) starts nothing.
 */
package com.pelvorix.sports.provider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashScreen extends AppCompatActivity {

    private volatile boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, since window features must be set
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Thread splashThread = new Thread() {

            @Override
            public void run() {

                try {
                    int waited = 0;

                    // Sleeps in 100 ms steps until 20 steps add up to 2000 ms.
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }

                } catch (InterruptedException e) {
                    // Interrupted: go on to the next screen anyway.
                } finally {
                    if (destroyed) {
                        return;
                    }

                    // The finally block reaches this after a full wait or an interrupt alike. sdf
                    // sets no time zone, so the literal is read in the device's default zone.
                    String displayTime = "2017-06-19 18:00:00";
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date d1 = sdf.parse(displayTime);
                        System.out.println(d1);

                        Date d2 = new Date();

                        //in milliseconds
                        long diff = d2.getTime() - d1.getTime();

                        long diffDays = diff / (24 * 60 * 60 * 1000);

                        // The check is strictly before: if now equals the parsed moment to the
                        // millisecond, MainActivity1 is chosen.
                        if (d1.before(d2)) {
                            Intent i = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(i);
                            SplashScreen.this.finish();

                        } else {
                            Intent i = new Intent(getApplicationContext(), MainActivity1.class);
                            startActivity(i);
                            SplashScreen.this.finish();
                        }

                    } catch (ParseException e1) {
                        // On a parse failure neither screen is started and the splash stays open.
                        e1.printStackTrace();
                    }

                }


            }
        };
        splashThread.start();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void hideLiveTVBtn() {
    }


}
