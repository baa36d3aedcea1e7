/*
 * Records the microphone into WAV files through OmRecorder, one recording at a time per instance.
 * The recorder field is the shared state, and null means idle. startRecording stops any running
 * recorder, builds the path and starts a new one. stopRecording finalises the file and drops the
 * recorder, and getFilePath reports the last path built.
 */
package cn.drarovik.bcivastudent.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;

import cn.drarovik.bcivastudent.App;

import java.io.File;
import java.io.IOException;

import omrecorder.AudioChunk;
import omrecorder.AudioRecordConfig;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.PullableSource;
import omrecorder.Recorder;

/**
 * 麦克风录音工具类：用 OmRecorder 录成 WAV 文件，存放在 App.DIR_AUDIO 下，和跟唱、音乐剧的录音一样。
 */
public class RecorderUtil {

    private Recorder recorder;
    private String filePath = "";

    /**
     * 不持有 context。
     */
    public RecorderUtil(Context context) {
    }

    /**
     * 开始录音，文件名为 fileName + ".wav"。上一次录音还没停时先停掉。
     */
    public void startRecording(Context context, String fileName) {
        stopRecording();
        // The path is set before recording starts, so getFilePath returns it during recording;
        // e.g. fileName "take1" gives App.DIR_AUDIO + "/take1.wav".
        filePath = App.DIR_AUDIO + "/" + fileName + ".wav";
        // Mono 16-bit PCM at 8000 Hz from the microphone; the chunk listener does nothing, so
        // samples only go to the file.
        recorder = OmRecorder.wav(
                new PullTransport.Default(new PullableSource.Default(new AudioRecordConfig.Default(
                        MediaRecorder.AudioSource.MIC,
                        AudioFormat.ENCODING_PCM_16BIT,
                        AudioFormat.CHANNEL_IN_MONO,
                        8000
                )), new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {

                    }
                }), new File(filePath));
        recorder.startRecording();
    }

    /**
     * 停止录音，文件写完整；没有在录音时不做处理，所以可以随时调用。
     */
    public void stopRecording() {
        if (recorder == null) return;
        try {
            recorder.stopRecording();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Cleared even when stopping threw, so a later call never stops the same recorder twice.
        recorder = null;
    }

    /**
     * 最近一次录音的文件路径，还没录过时为空字符串。
     */
    public String getFilePath() {
        return filePath;
    }
}
