/*
 * Profile screen that shows the stored display name for editing and loads a native ad. On save it
 * writes the name and gender to the shared preferences and then closes.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.ui.EditProfileNativeAdListener;

import com.facebook.ads.NativeAd;

public class EditProfileActivity extends AppCompatActivity {
    public String tag = "EditProfileActivity";
    public NativeAd nativeAd;
    public EditText nameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        nameView = findViewById(R.id.edtName);
        nameView.setText(Constant.getDisplayName(this));

        nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new EditProfileNativeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Stores the display name and gender where Constant and the main screen read them.
     */
    public void save(View view) {
        // Only the female button decides: when neither button is checked, the profile is saved as
        // Male.
        boolean female = ((RadioButton) findViewById(R.id.rbFemale)).isChecked();
        SharedPreferences.Editor editor = getSharedPreferences(Constant.CONSTANT_PREFERANCE_NAME, MODE_PRIVATE).edit();
        editor.putString(Constant.CONSTANT_NAME_KEY, nameView.getText().toString());
        // The text and number forms are written in one editor so they match: Female with 2, Male
        // with 1.
        editor.putString(Constant.CONSTANT_GENDER_KEY, female ? "Female" : "Male");
        editor.putInt(Constant.CONSTANT_GENDER_KEY_INT, female ? 2 : 1);
        // apply updates the in-memory values before the background write, so other screens read
        // the new name right after finish.
        editor.apply();
        finish();
    }
}
