// Stand-in for TarsosDSP's be.tarsos.dsp.onsets.PercussionOnsetDetector (TarsosDSP is not served
// here), written from the app's calls in PhoneFinderServices, not from the library's source.
package be.tarsos.dsp.onsets;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

/**
 * Finds percussive onsets (sudden broadband rises in energy, such as a clap) in the buffers it
 * is given, which follow one another without gaps.
 *
 * <p>Frames of bufferSize samples (a power of two) are analysed at every buffer and also halfway
 * between buffers (the second half of the previous buffer and the first half of this one), so a
 * short clap near a buffer edge, where the Hann window hides it, is in the middle of the frame
 * between. Each frame's power spectrum is compared bin by bin with the frame one buffer earlier,
 * which shares no samples with it. A bin "rises" when its level is more than threshold dB above
 * that earlier one. A frame is percussive when more than (100 - sensitivity) percent of the bins
 * rise and its RMS level is at least MIN_RMS, so fluctuations of near-silence do not count. A
 * steady sound raises only part of its bins (white noise about a fifth of them for 6 dB, a tone
 * almost none), while a clap on a quiet background raises nearly all.
 *
 * <p>The handler is called once per onset, for the first percussive frame of a run; the frames
 * right after it (the rest of the same clap) are not reported again.
 */
public class PercussionOnsetDetector implements AudioProcessor {

    /**
     * Levels are clamped to this (dB relative to a full-scale sine), so bins that stay near
     * digital silence never count as rising.
     */
    private static final double FLOOR_DB = -100;
    /**
     * About -54 dB full scale, measured through the window.
     */
    private static final double MIN_RMS = 0.002;

    private final int bufferSize;
    private final OnsetHandler handler;
    private final double sensitivity;
    private final double threshold;

    private final double[] window;
    private final double[] re;
    private final double[] im;
    private final float[] between;
    private final float[] previousBuffer;
    private double previousTime;
    private int buffersSeen;
    private double[] levels;
    private double[] previousLevels;
    private double[] betweenLevels;
    private double[] previousBetweenLevels;
    private boolean wasPercussive;

    /**
     * @param sampleRate  not needed here: the buffer times come with each AudioEvent
     * @param sensitivity 0..100; the higher, the fewer bins must rise
     * @param threshold   the rise in dB that counts a bin
     */
    public PercussionOnsetDetector(float sampleRate, int bufferSize, OnsetHandler handler,
                                   double sensitivity, double threshold) {
        this.bufferSize = bufferSize;
        this.handler = handler;
        this.sensitivity = sensitivity;
        this.threshold = threshold;
        window = new double[bufferSize];
        for (int i = 0; i < bufferSize; i++) {
            window[i] = 0.5 - 0.5 * Math.cos(2 * Math.PI * i / bufferSize);
        }
        re = new double[bufferSize];
        im = new double[bufferSize];
        between = new float[bufferSize];
        previousBuffer = new float[bufferSize];
        levels = new double[bufferSize / 2];
        previousLevels = new double[bufferSize / 2];
        betweenLevels = new double[bufferSize / 2];
        previousBetweenLevels = new double[bufferSize / 2];
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        float[] buffer = audioEvent.getFloatBuffer();
        double time = audioEvent.getTimeStamp();
        double[] swap;

        if (buffersSeen > 0) {
            int half = bufferSize / 2;
            System.arraycopy(previousBuffer, half, between, 0, bufferSize - half);
            System.arraycopy(buffer, 0, between, bufferSize - half, half);
            analyse(between, betweenLevels, previousBetweenLevels, buffersSeen > 1,
                    (previousTime + time) / 2);
            swap = previousBetweenLevels;
            previousBetweenLevels = betweenLevels;
            betweenLevels = swap;
        }

        analyse(buffer, levels, previousLevels, buffersSeen > 0, time);
        swap = previousLevels;
        previousLevels = levels;
        levels = swap;

        System.arraycopy(buffer, 0, previousBuffer, 0, bufferSize);
        previousTime = time;
        buffersSeen++;
        return true;
    }

    /**
     * Fills levels with the frame's spectrum and, when there is an earlier frame to compare with,
     * reports an onset at the start of a percussive run.
     */
    private void analyse(float[] frame, double[] levels, double[] earlierLevels,
                         boolean hasEarlier, double time) {
        double sum = 0;
        for (int i = 0; i < bufferSize; i++) {
            re[i] = frame[i] * window[i];
            im[i] = 0;
            sum += re[i] * re[i];
        }
        // The squared Hann window averages 3/8.
        double rms = Math.sqrt(sum / (bufferSize * 3.0 / 8));
        fft(re, im);

        // Scaled so that a full-scale sine on a bin reads 0 dB (the Hann window sums to n / 2).
        double scale = 16.0 / ((double) bufferSize * bufferSize);
        int bins = bufferSize / 2 - 1;
        int rising = 0;
        // Bin 0 (DC) is left out; bins 1 .. n/2 - 1.
        for (int k = 1; k <= bins; k++) {
            double power = (re[k] * re[k] + im[k] * im[k]) * scale;
            levels[k] = Math.max(10 * Math.log10(power), FLOOR_DB);
            if (levels[k] - earlierLevels[k] > threshold) {
                rising++;
            }
        }
        if (!hasEarlier) {
            return;
        }

        double percentRising = 100.0 * rising / bins;
        boolean percussive = rms >= MIN_RMS && percentRising > 100 - sensitivity;
        if (percussive && !wasPercussive) {
            handler.handleOnset(time, percentRising);
        }
        wasPercussive = percussive;
    }

    @Override
    public void processingFinished() {
    }

    /**
     * In-place iterative radix-2 FFT; the length must be a power of two.
     */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j |= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wRe = Math.cos(angle);
            double wIm = Math.sin(angle);
            for (int start = 0; start < n; start += len) {
                double uRe = 1;
                double uIm = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = start + k;
                    int b = a + len / 2;
                    double vRe = re[b] * uRe - im[b] * uIm;
                    double vIm = re[b] * uIm + im[b] * uRe;
                    re[b] = re[a] - vRe;
                    im[b] = im[a] - vIm;
                    re[a] += vRe;
                    im[a] += vIm;
                    double nextRe = uRe * wRe - uIm * wIm;
                    uIm = uRe * wIm + uIm * wRe;
                    uRe = nextRe;
                }
            }
        }
    }
}
