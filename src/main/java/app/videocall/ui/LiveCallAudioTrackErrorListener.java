/*
 * Receives WebRTC audio playback errors for the live call. The init, start and runtime handlers
 * are all empty, so a failing audio track is neither logged nor reported from here.
 */
package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

import org.webrtc.audio.JavaAudioDeviceModule;

public class LiveCallAudioTrackErrorListener implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    public final LiveVideoCallActivity activity;

    public LiveCallAudioTrackErrorListener(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWebRtcAudioTrackInitError(String errorMessage) {

    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {

    }

    @Override
    public void onWebRtcAudioTrackError(String errorMessage) {

    }
}
