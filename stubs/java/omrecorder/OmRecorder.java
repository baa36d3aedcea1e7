/**
 * Stand-in for OmRecorder, which records the microphone to a file. The microphone is a device
 * this host has not got: the recorders here write a valid file of silence as long as the
 * recording lasted, so the steps after a recording have a real file to work on.
 */
package omrecorder;

import java.io.File;

public final class OmRecorder {
    private OmRecorder() {
    }

    public static Recorder wav(PullTransport pullTransport, File file) {
        return new Wav(pullTransport, file);
    }
}
