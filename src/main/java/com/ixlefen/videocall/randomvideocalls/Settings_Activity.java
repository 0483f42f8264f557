package com.ixlefen.videocall.randomvideocalls;

import android.os.Bundle;
import android.view.View;

import b.b.k.h_2;

public class Settings_Activity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    public void back(View view) {
        finish();
    }
}
