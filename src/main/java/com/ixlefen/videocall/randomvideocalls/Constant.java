/*
 * Static helpers and state shared by the screens. Every preference read and write goes through one
 * private SharedPreferences file. setupActivity must run before getUserKey can return a key, and
 * the other static fields hold values that screens and tests set and read for as long as the
 * process lives.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;

import app.videocall.ui.StartupActivity;
import app.videocall.ui.main.api.ApiClient;

import com.ixlefen.videocall.randomvideocalls.retromodel.RegisterModel;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Settings and state shared by the screens. Everything stored lives in CONSTANT_PREFERANCE_NAME.
 */
public class Constant {
    public static final String CONSTANT_PREFERANCE_NAME = "videocall_pref";
    public static final String CONSTANT_NAME_KEY = "display_name";
    public static final String CONSTANT_GENDER_KEY = "gender";
    /**
     * Holds the same gender as a number beside the text form: 1 for Male and 2 for Female, as
     * EditProfileActivity writes them.
     */
    public static final String CONSTANT_GENDER_KEY_INT = "gender_int";
    private static final String DIALOG_FLAG_KEY = "show_alert_dialog";
    private static final String REFERRER_CHECKED_KEY = "referrer_checked";
    private static final String USER_KEY = "user_key";

    public static ArrayList<String> emojiList = new ArrayList<>();
    // 0: the countdown ends the call; otherwise it goes on to the next numbered local video.
    public static int localVideoMode = 1;
    /**
     * Built once when the class loads, so a later change to ApiClient.BASE_URL does not change it.
     */
    public static String videoUrl = ApiClient.BASE_URL + "videos/1.mp4";
    public static RegisterModel registerModel;
    /**
     * Null until setupActivity has run in this process.
     */
    private static String userKey;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(CONSTANT_PREFERANCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getDisplayName(Context context) {
        // Guest comes back only when no name was ever stored; a saved empty name comes back empty.
        return preferences(context).getString(CONSTANT_NAME_KEY, "Guest");
    }

    public static String getUserKey() {
        return userKey;
    }

    public static boolean shouldShowAlertDialog(Context context) {
        return preferences(context).getBoolean(DIALOG_FLAG_KEY, true);
    }

    public static void setDialogFlag(Context context, boolean show) {
        preferences(context).edit().putBoolean(DIALOG_FLAG_KEY, show).apply();
    }

    public static boolean isAlertShown(Context context) {
        // Reads the referrer-checked flag, which stays false until setReferrerChecked stores true.
        return preferences(context).getBoolean(REFERRER_CHECKED_KEY, false);
    }

    public static void setReferrerChecked(Context context, boolean checked) {
        preferences(context).edit().putBoolean(REFERRER_CHECKED_KEY, checked).apply();
    }

    public static boolean isMopubEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.mopub_enabled);
    }

    /**
     * Shared setup of a screen: keeps the screen on and loads this install's user key, made once.
     * The launcher then carries the user on to the start screen.
     */
    public static void setupActivity(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SharedPreferences preferences = preferences(activity);
        // A missing key gets a random UUID. It is saved with apply, which updates the in-memory
        // preferences at once, so later starts read the same key.
        userKey = preferences.getString(USER_KEY, null);
        if (userKey == null) {
            userKey = UUID.randomUUID().toString();
            preferences.edit().putString(USER_KEY, userKey).apply();
        }
        // Only the launcher forwards to StartActivity, and it finishes itself so it does not stay
        // on the back stack.
        if (activity instanceof StartupActivity) {
            activity.startActivity(new Intent(activity, StartActivity.class));
            activity.finish();
        }
    }
}
