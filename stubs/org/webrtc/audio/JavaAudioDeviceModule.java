// Stand-in for WebRTC's JavaAudioDeviceModule: an audio device. It keeps the error callbacks it is
// built with; no audio runs here, so nothing calls them.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public final AudioRecordErrorCallback audioRecordErrorCallback;
    public final AudioTrackErrorCallback audioTrackErrorCallback;

    private JavaAudioDeviceModule(AudioRecordErrorCallback recordCallback, AudioTrackErrorCallback trackCallback) {
        audioRecordErrorCallback = recordCallback;
        audioTrackErrorCallback = trackCallback;
    }

    /**
     * Ignores the context; the built module opens no audio device and never calls its callbacks,
     * unlike WebRTC's, which records and plays through Android audio.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private AudioRecordErrorCallback recordCallback;
        private AudioTrackErrorCallback trackCallback;

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            recordCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            trackCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(recordCallback, trackCallback);
        }
    }

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }
}
