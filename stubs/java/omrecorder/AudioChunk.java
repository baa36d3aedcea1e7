/**
 * Stand-in for the OmRecorder AudioChunk, a piece of microphone audio. With no microphone none
 * is ever pulled (see OmRecorder).
 */
package omrecorder;

public interface AudioChunk {
}
