/*
 * Stand-in for ExoPlayer 1's MediaPresentationDescription, which no registry serves: a manifest
 * that holds its periods.
 */
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

public class MediaPresentationDescription {

    private final List<Period> periods;

    public MediaPresentationDescription(List<Period> periods) {
        this.periods = periods;
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
