// Stand-in for the WebRTC Android SDK's JavaAudioDeviceModule (org.webrtc.audio.JavaAudioDeviceModule): keeps the audio settings and
// mute switches; the stand-in plays and records no sound.
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

public class JavaAudioDeviceModule {
    private volatile boolean speakerMute;
    private volatile boolean microphoneMute;

    public static class Builder {
        private final Context context;
        private AudioAttributes audioAttributes;
        private boolean useStereoOutput;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
            return this;
        }

        public Builder setUseStereoOutput(boolean useStereoOutput) {
            this.useStereoOutput = useStereoOutput;
            return this;
        }

        /**
         * Unlike the SDK, the built module ignores the attributes and stereo setting set above.
         */
        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void setSpeakerMute(boolean mute) {
        this.speakerMute = mute;
    }

    public void setMicrophoneMute(boolean mute) {
        this.microphoneMute = mute;
    }

    /**
     * Empty here; the SDK frees the native module.
     */
    public void release() {
    }
}
