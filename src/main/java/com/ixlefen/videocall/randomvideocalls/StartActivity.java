/*
 * Start screen that opens with a terms dialog the user cannot cancel, loads an interstitial that
 * guards the profile editor, and sets a video end listener on a VideoController. start moves on to
 * the age screen with no ad.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.ui.DismissDialogClickListener;
import app.videocall.ui.EditProfileAdListener;
import app.videocall.ui.StartVideoEndListener;
import app.videocall.ui.TermsAcceptClickListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;

public class StartActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public VideoController videoController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new EditProfileAdListener(this));
        interstitialAd.loadAd();

        videoController = new VideoController();
        videoController.setVideoLifecycleCallbacks(new StartVideoEndListener(this));

        // terms dialog: it closes on accept only when both boxes are ticked
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Terms of use");
        dialog.setContentView(R.layout.dialog_terms);
        // Not cancelable, so back presses and taps outside the dialog leave it open.
        dialog.setCancelable(false);
        CheckBox firstBox = dialog.findViewById(R.id.chkTerms);
        CheckBox secondBox = dialog.findViewById(R.id.chkPrivacy);
        dialog.findViewById(R.id.btnAccept).setOnClickListener(new TermsAcceptClickListener(this, firstBox, secondBox, dialog));
        dialog.findViewById(R.id.btnClose).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * The profile editor opens when the interstitial is dismissed, or at once with none loaded.
     */
    public void editProfile(View view) {
        // Until the ad reports that it has loaded, each tap opens the editor directly.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(this, EditProfileActivity.class));
        }
    }

    /**
     * Goes straight to AgeActivity; unlike editProfile, it shows no ad first.
     */
    public void start(View view) {
        startActivity(new Intent(this, AgeActivity.class));
    }
}
