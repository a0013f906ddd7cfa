/*
 * Stand-in for ExoPlayer 1's Util, which no registry serves: only the method that
 * DashAudioTrackSelector calls.
 */
package com.google.android.exoplayer.util;

public final class Util {

    private Util() {
    }

    /**
     * Returns {0, 1, ..., length - 1}.
     */
    public static int[] firstIntegersArray(int length) {
        int[] integers = new int[length];
        for (int i = 0; i < length; i++) {
            integers[i] = i;
        }
        return integers;
    }
}
