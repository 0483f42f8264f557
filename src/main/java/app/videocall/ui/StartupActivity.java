package app.videocall.ui;

import android.os.Bundle;

import b.b.k.h_2;

import com.ixlefen.videocall.randomvideocalls.Constant;

public class StartupActivity extends h_2 {
    public static int sessionCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first; all further setup goes through Constant.setupActivity.
        super.onCreate(savedInstanceState);

        Constant.setupActivity(this);
    }
}
