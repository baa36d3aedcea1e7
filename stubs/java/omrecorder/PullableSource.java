/**
 * Stand-in for the OmRecorder PullableSource, the microphone a recording pulls from; here it only
 * carries the recording format (see OmRecorder).
 */
package omrecorder;

public interface PullableSource {
    AudioRecordConfig config();

    class Default implements PullableSource {
        private final AudioRecordConfig config;

        public Default(AudioRecordConfig config) {
            this.config = config;
        }

        @Override
        public AudioRecordConfig config() {
            return config;
        }
    }
}
