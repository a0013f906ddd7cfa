/*
 * Stand-in for ExoPlayer 1's AdaptationSet, which no registry serves: its type (1 is audio, as
 * DashAudioTrackSelector reads it) and its representations, which are only counted.
 */
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

public class AdaptationSet {

    public final int type;
    public final List<?> representations;

    public AdaptationSet(int type, List<?> representations) {
        this.type = type;
        this.representations = representations;
    }
}
