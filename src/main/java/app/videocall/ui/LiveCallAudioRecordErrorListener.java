/*
 * Receives WebRTC audio recording errors for the live call. Init, start and runtime failures all
 * arrive here, and every handler is empty, so these errors change no state and show nothing to the
 * user.
 */
package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

import org.webrtc.audio.JavaAudioDeviceModule;

public class LiveCallAudioRecordErrorListener implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    public final LiveVideoCallActivity activity;

    public LiveCallAudioRecordErrorListener(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWebRtcAudioRecordInitError(String errorMessage) {

    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {

    }

    @Override
    public void onWebRtcAudioRecordError(String errorMessage) {

    }
}
