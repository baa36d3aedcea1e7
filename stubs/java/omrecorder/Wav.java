/**
 * Stand-in for the OmRecorder WAV recorder: on stop it writes a PCM WAV file of silence, in the
 * configured format, as long as the time between start and stop (see OmRecorder).
 */
package omrecorder;

import android.media.AudioFormat;
import android.os.SystemClock;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * startRecording only notes the clock time and reads no audio, unlike OmRecorder, which writes the
 * source's audio to the file while it records; here stopRecording sizes the silence from the
 * elapsed time and writes the whole file at once.
 */
final class Wav implements Recorder {
    private final PullTransport pullTransport;
    private final File file;
    private long startTime;

    Wav(PullTransport pullTransport, File file) {
        this.pullTransport = pullTransport;
        this.file = file;
    }

    @Override
    public void startRecording() {
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void stopRecording() throws IOException {
        long millis = SystemClock.elapsedRealtime() - startTime;
        AudioRecordConfig config = pullTransport.pullableSource().config();
        int channels = config.channelPositionMask() == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        int sampleRate = config.frequency();
        int blockAlign = channels * config.bitsPerSample() / 8;
        long dataSize = sampleRate * millis / 1000 * blockAlign;

        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes("US-ASCII")).putInt((int) (36 + dataSize)).put("WAVE".getBytes("US-ASCII"));
        header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * blockAlign).putShort((short) blockAlign)
                .putShort((short) config.bitsPerSample());
        header.put("data".getBytes("US-ASCII")).putInt((int) dataSize);

        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            out.write(header.array());
            byte[] silence = new byte[4096];
            for (long left = dataSize; left > 0; left -= silence.length) {
                out.write(silence, 0, (int) Math.min(left, silence.length));
            }
        } finally {
            out.close();
        }
    }
}
