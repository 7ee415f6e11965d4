// Stand-in for TarsosDSP's be.tarsos.dsp.AudioProcessor (TarsosDSP is not served here), written
// from the app's calls in PhoneFinderServices, not from the library's source.
package be.tarsos.dsp;

/**
 * Receives the buffers an AudioDispatcher reads.
 */
public interface AudioProcessor {

    /**
     * Handles one buffer; returning false skips the processors added after this one for that
     * buffer.
     */
    boolean process(AudioEvent audioEvent);

    /**
     * Called once when the dispatcher ends.
     */
    void processingFinished();
}
