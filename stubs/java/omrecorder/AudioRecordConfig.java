/**
 * Stand-in for the OmRecorder AudioRecordConfig: the format a recording is made in.
 */
package omrecorder;

import android.media.AudioFormat;

public interface AudioRecordConfig {
    int channelPositionMask();

    int frequency();

    int bitsPerSample();

    class Default implements AudioRecordConfig {
        private final int audioEncoding;
        private final int channelPositionMask;
        private final int frequency;

        /**
         * audioSource names the microphone, which the stand-in does not open.
         */
        public Default(int audioSource, int audioEncoding, int channelPositionMask, int frequency) {
            this.audioEncoding = audioEncoding;
            this.channelPositionMask = channelPositionMask;
            this.frequency = frequency;
        }

        @Override
        public int channelPositionMask() {
            return channelPositionMask;
        }

        @Override
        public int frequency() {
            return frequency;
        }

        @Override
        public int bitsPerSample() {
            return audioEncoding == AudioFormat.ENCODING_PCM_16BIT ? 16 : 8;
        }
    }
}
