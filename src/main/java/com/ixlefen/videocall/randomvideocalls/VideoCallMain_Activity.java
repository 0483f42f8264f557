/*
 * Runs the app's main screen: it shows the saved display name and picture, loads AdMob and
 * Facebook interstitial ads and a Facebook banner, sends user data to the API, lists emoji asset
 * names into Constant.emojiList and may show an alert dialog. Each of the three call buttons shows
 * the AdMob interstitial when it is loaded, and otherwise calls connect. connect opens
 * LiveVideoCallActivity once camera and microphone permissions are held, and otherwise asks for
 * them through EasyPermissions with request code 111. A picture returned for request code 0 is
 * shown in genderImageView, and its path is saved in the "userdata" preferences, which onCreate
 * reads back on the next start.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.f.b.d.b0.d_2;
import app.videocall.ui.MainInterstitialAdListener;
import app.videocall.ui.main.GenderImageClickListener;
import app.videocall.ui.MainDialogClickListener;
import app.videocall.ui.InstallReferrerListener;
import app.videocall.ui.main.MediationListener;
import app.videocall.ui.MainSettingsAdListener;
import app.videocall.ui.RegisterCallback;
import app.videocall.ui.main.api.ApiClient;
import app.videocall.ui.main.api.ApiService;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixlefen.videocall.randomvideocalls.Util.SquareImageView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import java.util.ArrayList;

public class VideoCallMain_Activity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity and is shared with any code that reads or sets it.
     */
    public static int callState = 0;
    public int mode;
    public Context appContext = this;
    public TextView displayNameView, waitingMessageView;
    public SquareImageView genderImageView;
    public ImageView moreOptionView;
    /**
     * Set to 0 in the delayed runnable that shows the Facebook interstitial.
     */
    public int adState;

    public AdView fbBannerAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public InterstitialAd admobInterstitial;
    /**
     * Assigned near the end of onCreate from the "userdata" file; onActivityResult writes the
     * picked image path into it.
     */
    public SharedPreferences userPreferences;

    /**
     * The 111 here is the same request code that connect() passes to the permission prompts and to
     * EasyPermissions.onRequestPermissionsResult. Change all of them together.
     */
    @AfterPermissionGranted(111)
    private void connect() {
        // When every permission in a request with code 111 ends up granted, EasyPermissions calls
        // connect again through the annotation, and this time the first branch opens the call
        // screen.
        final String[] CAMERA_AND_AUDIO =
                {Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO};

        // The call screen opens here only when hasPermissions returns true for both camera and
        // audio. Otherwise the permission flow below runs, and this call returns without starting it.
        if (EasyPermissions.hasPermissions(this, CAMERA_AND_AUDIO)) {
            startActivity(new Intent(this, LiveVideoCallActivity.class));
        } else {
            PermissionHelper permissionHelper = PermissionHelper.newInstance(this);
            String okText = permissionHelper.getContext().getString(android.R.string.ok);
            String cancelText = permissionHelper.getContext().getString(android.R.string.cancel);
            // The array is cloned so the shared CAMERA_AND_AUDIO stays unchanged whatever the
            // callees do to the array they get.
            String[] permissions = CAMERA_AND_AUDIO.clone();
            // When hasPermissions is true here, onRequestPermissionsResult gets
            // new int[permissions.length], which holds only zeros. A zero equals
            // PackageManager.PERMISSION_GRANTED, so two permissions are reported as {0, 0}, meaning
            // both granted.
            if (!EasyPermissions.hasPermissions(permissionHelper.getContext(), permissions.clone())) {
                // ask with a rationale if any permission needs one
                boolean showRationale = false;
                // The loop stops at the first permission that needs a rationale. One such
                // permission is enough to take the rationale path.
                for (String permission : permissions) {
                    if (permissionHelper.shouldShowRequestPermissionRationale(permission)) {
                        showRationale = true;
                        break;
                    }
                }
                // On the rationale path the explanation comes first, with the OK and cancel labels
                // read above, and both permissions are then requested under code 111.
                if (showRationale) {
                    permissionHelper.showRequestPermissionRationale("Need some permissions", okText, cancelText, -1, 111, permissions);
                    return;
                }
                // No rationale is needed, so the system prompt appears at once; its answer comes
                // back through onRequestPermissionsResult.
                permissionHelper.directRequestPermissions(111, permissions);
                return;
            }
            // already granted: report every permission as granted
            EasyPermissions.onRequestPermissionsResult(111, permissions, new int[permissions.length], permissionHelper.getHost());
        }
    }

    /**
     * Gives code that holds the activity a static route to the private connect; it behaves exactly
     * like calling connect.
     */
    public static void startConnect(VideoCallMain_Activity self){
        self.connect();
    }

    /**
     * When an interstitial is loaded it is shown and this handler does not connect. Only when no
     * ad is loaded does it go to connect right away.
     */
    public void strangercall(View view) {
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else {
            connect();
        }
    }
    /**
     * Same flow as strangercall, gated on the same interstitial.
     */
    public void livevideocall(View view) {
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else {
            connect();
        }
    }
    /**
     * Same flow again; the three call handlers differ only in name.
     */
    public void groupvideocall(View view) {
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else {
            connect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is taken as the image pick. Any other code, a cancelled result or null
        // data falls to the else branch and shows the error toast.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // The DATA column holds a file path, which is what decodeFile and the saved preference
            // both need.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // No cursor, or no path in its DATA column, shows the toast and keeps the current picture.
            if (cursor == null) {
                Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            if (picturePath == null) {
                Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("path", picturePath);
            // The picture is shown at once, and its path is saved below so onCreate can decode it
            // again on the next start.
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            genderImageView.setImageBitmap(bitmap);

            SharedPreferences.Editor editor = userPreferences.edit();
            editor.putString("imagepath", picturePath);
            editor.apply();
        } else {
            Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back, and the back arrow that routes here, close the activity with finish.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar. It must be requested before setContentView, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_call);

        // Fullscreen hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        moreOptionView = findViewById(R.id.imgMoreOption);
        displayNameView = findViewById(R.id.txtDisplayName);
        waitingMessageView = findViewById(R.id.txtWaitingMessage);
        genderImageView = findViewById(R.id.imgGenderType);

        // Clicks on the picture go to GenderImageClickListener, which receives this activity.
        genderImageView.setOnClickListener(new GenderImageClickListener(this));

        Constant.shouldShowAlertDialog(this);
        String user = Constant.getDisplayName(this);
        SharedPreferences myPref = getSharedPreferences(Constant.CONSTANT_PREFERANCE_NAME, MODE_PRIVATE);
        String gender = myPref.getString(Constant.CONSTANT_GENDER_KEY, "No Name");
        int genderIndex = myPref.getInt(Constant.CONSTANT_GENDER_KEY_INT, 1);

        displayNameView.setText(user);



        boolean referrerChecked = Constant.isAlertShown(this);
        // The install referrer connection starts only when Constant.isMopubEnabled is true and
        // Constant.isAlertShown is false; InstallReferrerListener gets the activity and receives
        // the setup callbacks.
        if (Constant.isMopubEnabled(this) && !referrerChecked) {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerListener(this));
        }

        // Sends the display name and user key through ApiService; enqueue runs the call
        // asynchronously, and RegisterCallback receives the response or the failure.
        ApiClient.getClient().create(ApiService.class).sendUserData(Constant.getDisplayName(this), Constant.getUserKey()).enqueue(new RegisterCallback(this));

        // In the three call handlers, this interstitial's isLoaded state decides whether an ad is
        // shown or connect runs.
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        admobInterstitial.setAdListener(new MainInterstitialAdListener(this));

        d_2.t0(this, getString(R.string.Ironsource));
        d_2.J1(this);
        d_2.x1(this, true);
        d_2.F0(getString(R.string.Ironsource));
        d_2.S0();

        d_2.t1(new MediationListener(this));


        // This interstitial decides what the more-option button does: when it is loaded the
        // delayed ad is shown, and when it is not the settings screen opens.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        fbInterstitialAd.setAdListener(new MainSettingsAdListener(this));
        fbInterstitialAd.loadAd();


        // The banner is added to banner_container before it loads, and onDestroy destroys it along
        // with the Facebook interstitial.
        fbBannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(fbBannerAd);

        // Initiate a request to load an ad.
        fbBannerAd.loadAd();


        // collect the names of all emoji assets
        AssetManager emoAssetManager = getAssets();
        String[] fileObjects = null;
        String ROOT = "emojis";
        try {
            // If list throws, the stack trace is printed and Constant.emojiList keeps whatever it
            // held, because the new list is made only after list succeeds. On success the list is
            // replaced with the entry names, in the order list returns them.
            fileObjects = emoAssetManager.list(ROOT);
            Constant.emojiList = new ArrayList<>();
            for (int i = 0; i < fileObjects.length; i++)
                Constant.emojiList.add(fileObjects[i]);

        } catch (Exception e) {
            e.printStackTrace();
        }


        moreOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded ad, the ad shows 3000 ms after the click and this handler does not
                // open the settings screen. Without one, Settings_Activity opens at once.
                if (fbInterstitialAd.isAdLoaded()) {
                    d_2.z1(VideoCallMain_Activity.this);
                    // A Handler made with no arguments posts to the looper of the thread that
                    // creates it, here the main thread, so show runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fbInterstitialAd.show();
                            adState = 0;
                            d_2.n0(VideoCallMain_Activity.this);
                        }
                    }, 3000);
                } else {
                    Intent intent = new Intent(VideoCallMain_Activity.this, Settings_Activity.class);
                    startActivity(intent);
                }

            }
        });


        ImageView backView = findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Constant.isMopubEnabled(this);
        boolean state = Constant.shouldShowAlertDialog(this);
        // The dialog appears only when this second shouldShowAlertDialog call returns true.
        if (state) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
            alertDialogBuilder.setMessage(getResources().getString(R.string.alertdialog_content));
            alertDialogBuilder.setIcon(R.drawable.ic_report_uer);
            // It is not cancelable, so back presses and outside taps leave it open; it closes only
            // through the positive button, whose clicks go to MainDialogClickListener.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept_process), new MainDialogClickListener(this));
            alertDialogBuilder.show();
        }


        userPreferences = getSharedPreferences("userdata",
                MODE_PRIVATE);

        // A path saved by onActivityResult is decoded and shown; when none is saved, the layout's
        // own picture stays.
        String imagePath = userPreferences.getString("imagepath", null);
        if (imagePath != null)
            genderImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys both Facebook ad objects created in onCreate, before the superclass teardown.
        fbBannerAd.destroy();
        fbInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The real results go to the same onRequestPermissionsResult that connect() calls with
        // all-zero results.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the front, a callState of 3 is cleared to 0, and any
        // other value is left as it is.
        if (callState == 3) {
            callState = 0;
        }
    }
}
