/*
 * The Groups screen: its layout holds GroupA_Fragment and Group_B_Fragment one above the other.
 */
package com.pelvorix.sports.provider.Group;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvorix.sports.provider.R;

public class Group extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);
    }
}
