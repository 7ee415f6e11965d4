// Stand-in for ArcSeekBar's ProgressListener (com.marcinmoskala.arcseekbar): told the new progress
// whenever it changes. A plain stand-in, since that library is not served here.
package com.marcinmoskala.arcseekbar;

@FunctionalInterface
public interface ProgressListener {
    void invoke(int progress);
}
