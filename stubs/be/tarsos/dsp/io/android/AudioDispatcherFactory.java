// Stand-in for TarsosDSP's be.tarsos.dsp.io.android.AudioDispatcherFactory (TarsosDSP is not
// served here), written from the app's calls in PhoneFinderServices, not from the library's source.
package be.tarsos.dsp.io.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import be.tarsos.dsp.AudioDispatcher;

public final class AudioDispatcherFactory {

    private AudioDispatcherFactory() {
    }

    /**
     * Starts recording the default microphone (mono, 16-bit) and returns a dispatcher that reads
     * it; the recording is stopped and released when the dispatcher ends. Needs RECORD_AUDIO:
     * without it the recorder is not initialised and startRecording throws.
     */
    public static AudioDispatcher fromDefaultMicrophone(int sampleRate, int bufferSize, int overlap) {
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // This stub takes the larger size, unlike TarsosDSP, which throws when bufferSize is below
        // the recorder's minimum.
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferSize, bufferSize * 2));
        audioRecord.startRecording();

        AudioDispatcher.Input input = new AudioDispatcher.Input() {
            private final short[] samples = new short[bufferSize];

            @Override
            public int read(float[] buffer, int offset, int length) {
                // Blocks until samples arrive; an error code (negative) ends the dispatcher.
                int read = audioRecord.read(samples, 0, Math.min(length, samples.length));
                for (int i = 0; i < read; i++) {
                    buffer[offset + i] = samples[i] / 32768f;
                }
                return read;
            }

            @Override
            public void close() {
                audioRecord.stop();
                audioRecord.release();
            }
        };
        return new AudioDispatcher(input, sampleRate, bufferSize, overlap);
    }
}
