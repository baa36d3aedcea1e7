/**
 * Stand-in for the OmRecorder Recorder (see OmRecorder).
 */
package omrecorder;

import java.io.IOException;

public interface Recorder {
    void startRecording();

    void stopRecording() throws IOException;
}
