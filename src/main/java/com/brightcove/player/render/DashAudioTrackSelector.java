/*
 * Wraps another DashTrackSelector and first checks the period's audio adaptation sets. If any of
 * them has more than one representation, every audio set is reported to the output as an adaptive
 * track covering all of its representations. The same manifest, period index and output are then
 * always passed to the wrapped selector, so its selections are added after any adaptive audio
 * ones.
 */
package com.brightcove.player.render;

import android.support.annotation.NonNull;

import com.google.android.exoplayer.dash.DashTrackSelector;
import com.google.android.exoplayer.dash.mpd.AdaptationSet;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.Period;
import com.google.android.exoplayer.util.Util;

import java.io.IOException;

/**
 * A {@link com.google.android.exoplayer.dash.DashTrackSelector} that selects
 * adaptive tracks when dealing with multiple audio channels.
 * <p>
 * When one of the audio tracks has more than one representation, all audio tracks become adaptive.
 */
public class DashAudioTrackSelector implements DashTrackSelector {

    /**
     * Always receives the call after the audio pass, whether or not that pass reported anything.
     */
    private DashTrackSelector dashTrackSelector;

    public DashAudioTrackSelector(DashTrackSelector dashTrackSelector) {
        this.dashTrackSelector = dashTrackSelector;
    }

    @Override
    public void selectTracks(MediaPresentationDescription manifest, int periodIndex, Output output)
            throws IOException {
        // If any of the audio tracks have more than one quality version, then make all the audio tracks adaptive.
        Period period = manifest.getPeriod(periodIndex);

        // A single audio set with a choice turns them all adaptive: sets with 1, 3 and 1
        // representations all become adaptive, including the single-representation ones.
        boolean makeAdaptive = false;
        for (AdaptationSet adaptationSet : period.adaptationSets) {
            if (isTypeAudio(adaptationSet) && adaptationSet.representations.size() > 1) {
                makeAdaptive = true;
                break;
            }
        }

        if (makeAdaptive) {
            // An index loop is used here rather than the for-each above because i, the set's
            // position in period.adaptationSets, is what the output receives.
            for (int i = 0; i < period.adaptationSets.size(); i++) {
                AdaptationSet adaptationSet = period.adaptationSets.get(i);
                if (isTypeAudio(adaptationSet)) {
                    // Adaptive playback to all audio tracks.
                    int[] trackIndices = Util.firstIntegersArray(adaptationSet.representations.size());
                    // trackIndices lists every representation of the set, so a set with three
                    // representations passes {0, 1, 2}.
                    output.adaptiveTrack(manifest, periodIndex, i, trackIndices);
                }
            }
        }

        // Delegate to the embedded DashTrackSelector.
        dashTrackSelector.selectTracks(manifest, periodIndex, output);
    }

    /**
     * Compares the set's type field with 1; the annotation marks null as not accepted, and sets of
     * any other type are left to the wrapped selector.
     */
    private boolean isTypeAudio(@NonNull AdaptationSet adaptationSet) {
        return adaptationSet.type == 1;
    }
}
