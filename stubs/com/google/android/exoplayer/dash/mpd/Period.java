/*
 * Stand-in for ExoPlayer 1's Period, which no registry serves: the adaptation sets of one period.
 */
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

public class Period {

    public final List<AdaptationSet> adaptationSets;

    public Period(List<AdaptationSet> adaptationSets) {
        this.adaptationSets = adaptationSets;
    }
}
