/*
 * Stand-in for ExoPlayer 1's DashTrackSelector, which no registry serves: only the members that
 * DashAudioTrackSelector calls.
 */
package com.google.android.exoplayer.dash;

import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;

import java.io.IOException;

public interface DashTrackSelector {

    /**
     * Receives the tracks that a selector picks.
     */
    interface Output {

        /**
         * One adaptive track over the given representations of one adaptation set.
         */
        void adaptiveTrack(MediaPresentationDescription manifest, int periodIndex, int adaptationSetIndex,
                int[] representationIndices);
    }

    /**
     * Reports the tracks chosen in one period of the manifest to the output.
     */
    void selectTracks(MediaPresentationDescription manifest, int periodIndex, Output output) throws IOException;
}
