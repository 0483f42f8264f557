/*
 * Plain settings screen that only shows its layout; back finishes it and returns to the previous
 * screen.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Settings_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    public void back(View view) {
        finish();
    }
}
