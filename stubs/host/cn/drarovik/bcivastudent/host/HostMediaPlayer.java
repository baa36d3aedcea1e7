package cn.drarovik.bcivastudent.host;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the phone's media decoder: every sound or video the app hands to a MediaPlayer
 * prepares at once and plays on the looper's clock for as long as the medium itself says, read
 * from its bytes as a decoder would: an MP3 by its frames' headers, a WAV by its RIFF header, an
 * MP4 by the mvhd box in its moov. The medium may be a file path, an asset or other file
 * descriptor (with offset and length), a file or content uri, or an http URL. One whose length
 * cannot be read plays for a short default.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {

    private static final int UNKNOWN_MS = 1000;

    /** kbit/s by bitrate index: MPEG-1 layers I, II, III, then MPEG-2 and 2.5 layer I, layers II and III. */
    private static final int[][] KBPS = {
            {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
    /** MPEG-1 sample rates; MPEG-2 halves them, MPEG-2.5 quarters them. */
    private static final int[] HZ = {44100, 48000, 32000};

    /** The bytes of the medium being set, until its length is recorded with its DataSource. */
    private byte[] medium;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        medium = read(null, path.matches("[a-z]+://.*") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        super.setDataSource(path);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies) throws IOException {
        medium = read(context, uri);
        super.setDataSource(context, uri, headers, cookies);
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        medium = read(fd, offset, length);
        super.setDataSource(fd, offset, length);
    }

    @Implementation
    protected void setDataSource(AssetFileDescriptor afd) throws IOException {
        medium = read(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        super.setDataSource(afd);
    }

    @Override
    public void doSetDataSource(DataSource dataSource) {
        long ms = medium == null ? -1 : lengthMs(medium);
        medium = null;
        addMediaInfo(dataSource, new MediaInfo(ms < 0 ? UNKNOWN_MS : (int) ms, 0));
        super.doSetDataSource(dataSource);
    }

    /**
     * A start while a seek is still pending plays from where the seek lands, once it lands, as a
     * phone's player does; the shadow alone would time the end from before the seek. A looping
     * medium starts again from its end event, after which the shadow queues the next end a second
     * time; the copy still queued is dropped, so each play-through ends once instead of the ends
     * doubling with every loop.
     */
    @Override
    public void doStart() {
        if (getPendingSeek() >= 0) return;
        getHandler().removeMessages(MEDIA_EVENT);
        super.doStart();
    }

    /**
     * The position never passes the medium's end, as a phone's player reports it; the shadow
     * alone counts on from the start time until its end event runs, however late that runs.
     */
    @Override
    public int getCurrentPositionRaw() {
        int at = super.getCurrentPositionRaw();
        return getMediaInfo() == null ? at : Math.min(at, getMediaInfo().duration);
    }

    /** The bytes at a uri or path: a file, a content uri or an http URL; null if unreadable. */
    private static byte[] read(Context context, Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme();
        try (InputStream in = scheme.startsWith("http") ? new URL(uri.toString()).openStream()
                : scheme.equals("content") || scheme.equals("android.resource") ? context.getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath())) {
            return in.readAllBytes();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The bytes of a file descriptor from offset, at most length of them; the fd stays open and unmoved. */
    private static byte[] read(FileDescriptor fd, long offset, long length) {
        try {
            FileChannel channel = new FileInputStream(fd).getChannel();
            ByteBuffer bytes = ByteBuffer.allocate((int) Math.min(channel.size() - offset, length < 0 ? Long.MAX_VALUE : length));
            while (bytes.hasRemaining() && channel.read(bytes, offset + bytes.position()) > 0) ;
            return bytes.array();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The medium's length in ms by its kind, or -1 if it has none that can be read. */
    private static long lengthMs(byte[] medium) {
        ByteBuffer b = ByteBuffer.wrap(medium);
        if (medium.length >= 12 && text(b, 0).equals("RIFF")) return wav(b.order(ByteOrder.LITTLE_ENDIAN));
        if (medium.length >= 8 && text(b, 4).equals("ftyp")) return mp4(b, 0, medium.length);
        return mp3(b);
    }

    private static String text(ByteBuffer b, int at) {
        return new String(b.array(), at, 4, StandardCharsets.ISO_8859_1);
    }

    /** The data chunk's size over the fmt chunk's byte rate. */
    private static long wav(ByteBuffer b) {
        long byteRate = 0, data = -1;
        for (int at = 12; at + 8 <= b.limit(); ) {
            long size = b.getInt(at + 4) & 0xffffffffL;
            if (text(b, at).equals("fmt ") && at + 20 <= b.limit()) byteRate = b.getInt(at + 16) & 0xffffffffL;
            if (text(b, at).equals("data")) data = Math.min(size, b.limit() - at - 8);
            at += 8 + size + (size & 1);
        }
        return byteRate > 0 && data >= 0 ? data * 1000 / byteRate : -1;
    }

    /** The duration over the timescale of the mvhd box in moov, of version 0 or 1. */
    private static long mp4(ByteBuffer b, int from, int to) {
        for (long at = from; at + 8 <= to; ) {
            int box = (int) at;
            long size = b.getInt(box) & 0xffffffffL;
            int header = 8;
            if (size == 1 && box + 16 <= to) {
                size = b.getLong(box + 8);
                header = 16;
            } else if (size == 0) {
                size = to - at;
            }
            if (size < header || at + size > to) return -1;
            String type = text(b, box + 4);
            if (type.equals("moov")) return mp4(b, box + header, (int) (at + size));
            if (type.equals("mvhd") && size >= header + 32) {
                int p = box + header;
                boolean v1 = b.get(p) == 1;
                long timescale = b.getInt(p + (v1 ? 20 : 12)) & 0xffffffffL;
                long duration = v1 ? b.getLong(p + 24) : b.getInt(p + 16) & 0xffffffffL;
                return timescale > 0 ? duration * 1000 / timescale : -1;
            }
            at += size;
        }
        return -1;
    }

    /** The sum of its frames' samples over their sample rate, frame by frame after any ID3v2 tag. */
    private static long mp3(ByteBuffer b) {
        int at = 0;
        if (b.limit() >= 10 && text(b, 0).startsWith("ID3")) {
            at = 10 + ((b.get(6) & 0x7f) << 21 | (b.get(7) & 0x7f) << 14 | (b.get(8) & 0x7f) << 7 | b.get(9) & 0x7f);
        }
        double ms = 0;
        while (at + 4 <= b.limit()) {
            int h = b.getInt(at);
            int version = h >>> 19 & 3, layer = 4 - (h >>> 17 & 3), rate = h >>> 12 & 15, hz = h >>> 10 & 3;
            if (h >>> 21 != 0x7ff || version == 1 || layer == 4 || rate == 0 || rate == 15 || hz == 3) break;
            boolean mpeg1 = version == 3;
            int sampleRate = HZ[hz] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            int kbps = KBPS[mpeg1 ? layer - 1 : layer == 1 ? 3 : 4][rate];
            int samples = layer == 1 ? 384 : layer == 3 && !mpeg1 ? 576 : 1152;
            int padding = h >>> 9 & 1;
            int size = layer == 1 ? (12000 * kbps / sampleRate + padding) * 4 : samples / 8 * 1000 * kbps / sampleRate + padding;
            if (at + size > b.limit()) break;
            ms += samples * 1000.0 / sampleRate;
            at += size;
        }
        return ms > 0 ? Math.round(ms) : -1;
    }
}
