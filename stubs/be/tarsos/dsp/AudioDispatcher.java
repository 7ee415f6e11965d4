// Stand-in for TarsosDSP's be.tarsos.dsp.AudioDispatcher (TarsosDSP is not served here), written
// from the app's calls in PhoneFinderServices, not from the library's source.
package be.tarsos.dsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an input buffer by buffer and hands each buffer to its processors, in the order they were
 * added. Each buffer holds bufferSize samples; consecutive buffers share overlap samples. Runs
 * until stop() is called or the input ends, then tells the processors and releases the input.
 */
public class AudioDispatcher implements Runnable {

    /**
     * Where the samples come from.
     */
    public interface Input {
        /**
         * Reads up to length samples (-1..1) into buffer at offset, blocking until some are
         * available; returns how many were read, or 0 or less when the input has ended.
         */
        int read(float[] buffer, int offset, int length);

        void close();
    }

    private final Input input;
    private final float sampleRate;
    private final int bufferSize;
    private final int overlap;
    private final List<AudioProcessor> audioProcessors = new ArrayList<>();
    private volatile boolean stopped;

    public AudioDispatcher(Input input, float sampleRate, int bufferSize, int overlap) {
        this.input = input;
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    /**
     * Processors are added before the dispatcher's thread starts.
     */
    public void addAudioProcessor(AudioProcessor audioProcessor) {
        audioProcessors.add(audioProcessor);
    }

    /**
     * Ends run() after the buffer being read; safe to call from any thread.
     */
    public void stop() {
        // This stub only sets a flag, unlike TarsosDSP, whose stop() also finishes the processors
        // and closes the input at once.
        stopped = true;
    }

    @Override
    public void run() {
        float[] buffer = new float[bufferSize];
        int step = bufferSize - overlap;
        long firstSample = 0;
        int filled = 0;
        try {
            while (!stopped) {
                // A read of 0 or less ends the input; a last partial buffer is dropped.
                while (filled < bufferSize) {
                    int read = input.read(buffer, filled, bufferSize - filled);
                    if (read <= 0) {
                        return;
                    }
                    filled += read;
                }
                AudioEvent audioEvent = new AudioEvent(buffer, firstSample / (double) sampleRate);
                for (AudioProcessor audioProcessor : audioProcessors) {
                    if (!audioProcessor.process(audioEvent)) {
                        break;
                    }
                }
                // The last overlap samples become the start of the next buffer.
                System.arraycopy(buffer, step, buffer, 0, overlap);
                filled = overlap;
                firstSample += step;
            }
        } finally {
            for (AudioProcessor audioProcessor : audioProcessors) {
                audioProcessor.processingFinished();
            }
            input.close();
        }
    }
}
