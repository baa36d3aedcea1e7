/**
 * Stand-in for the OmRecorder PullTransport, which moves audio from the source into the file.
 * No chunks are pulled from a microphone here, so the chunk listener is never called (see
 * OmRecorder).
 */
package omrecorder;

public interface PullTransport {
    PullableSource pullableSource();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private final PullableSource pullableSource;

        public Default(PullableSource pullableSource, OnAudioChunkPulledListener onAudioChunkPulledListener) {
            this.pullableSource = pullableSource;
        }

        @Override
        public PullableSource pullableSource() {
            return pullableSource;
        }
    }
}
