package cn.drarovik.bcivastudent.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.widget.Toast;

import cn.drarovik.bcivastudent.App;

import java.io.IOException;

/**
 * 麦克风录音工具类：用 MediaRecorder 录成 AAC（.m4a）文件，存放在 App.DIR_AUDIO 下。
 */
public class RecorderUtil {

    private MediaRecorder mediaRecorder;
    private String filePath = "";

    /**
     * 不持有 context；失败提示用的是 startRecording 传入的 context。
     */
    public RecorderUtil(Context context) {
    }

    /**
     * 开始录音，文件名为 fileName + ".m4a"。上一次录音还没停时先停掉。麦克风打不开（如没有权限）时
     * 提示用户，不录音。
     */
    public void startRecording(Context context, String fileName) {
        stopRecording();
        filePath = App.DIR_AUDIO + "/" + fileName + ".m4a";
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(context, "录音失败，请检查麦克风权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止录音并释放麦克风；没有在录音时不做处理，所以可以随时调用。
     */
    public void stopRecording() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet, e.g. stopped right after start.
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /**
     * 最近一次录音的文件路径，还没录过时为空字符串。
     */
    public String getFilePath() {
        return filePath;
    }
}
