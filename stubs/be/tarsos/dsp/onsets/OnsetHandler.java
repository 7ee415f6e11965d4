// Stand-in for TarsosDSP's be.tarsos.dsp.onsets.OnsetHandler (TarsosDSP is not served here),
// written from the app's calls in PhoneFinderServices, not from the library's source.
package be.tarsos.dsp.onsets;

public interface OnsetHandler {

    /**
     * @param time     seconds from the start of the audio to the start of the analysed frame
     *                 (a buffer, or the span between two buffers) holding the onset
     * @param salience how strong the onset is (for PercussionOnsetDetector, the percentage of
     *                 frequency bins that rose)
     */
    void handleOnset(double time, double salience);
}
