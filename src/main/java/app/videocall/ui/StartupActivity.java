/*
 * Launch activity whose onCreate runs the standard AppCompat setup and then Constant.setupActivity
 * on itself. It sets no layout here.
 */
package app.videocall.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlefen.videocall.randomvideocalls.Constant;

public class StartupActivity extends AppCompatActivity {
    public static int sessionCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constant.setupActivity(this);
    }
}
