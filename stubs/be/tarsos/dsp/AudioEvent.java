// Stand-in for TarsosDSP's be.tarsos.dsp.AudioEvent (TarsosDSP is not served here), written from
// the app's calls in PhoneFinderServices, not from the library's source.
package be.tarsos.dsp;

/**
 * One buffer of samples (-1..1) and the time in seconds of its first sample since the dispatcher
 * started. The dispatcher reuses the array for the next buffer.
 */
public class AudioEvent {
    private final float[] floatBuffer;
    private final double timeStamp;

    public AudioEvent(float[] floatBuffer, double timeStamp) {
        this.floatBuffer = floatBuffer;
        this.timeStamp = timeStamp;
    }

    public float[] getFloatBuffer() {
        return floatBuffer;
    }

    public double getTimeStamp() {
        return timeStamp;
    }
}
