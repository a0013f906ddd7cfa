/*
 * Checks that DashAudioTrackSelector, wrapping another DashTrackSelector, reports adaptive audio
 * tracks before delegating. A fake Output and a fake wrapped selector append to one shared list,
 * so the order of calls across both is asserted. Each manifest puts its adaptation sets in period
 * 1, behind an empty period 0. The first test expects every audio set in the period to be reported
 * with all its representation indices once any audio set has more than one representation. The
 * second expects only the wrapped call when none does.
 */
package com.brightcove.player.render;

import com.google.android.exoplayer.dash.DashTrackSelector;
import com.google.android.exoplayer.dash.mpd.AdaptationSet;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.Period;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DashAudioTrackSelectorTest {

    /**
     * Type values given to the sets so the selector can tell video sets from audio sets.
     */
    private static final int VIDEO = 0;
    private static final int AUDIO = 1;

    private final List<String> calls = new ArrayList<>();
    private final DashTrackSelector.Output output = new DashTrackSelector.Output() {
        @Override
        public void adaptiveTrack(MediaPresentationDescription manifest, int periodIndex, int adaptationSetIndex,
                int[] representationIndices) {
            calls.add("adaptive " + periodIndex + " " + adaptationSetIndex + " " + Arrays.toString(representationIndices));
        }
    };
    private MediaPresentationDescription manifestSeen;
    private final DashTrackSelector wrapped = new DashTrackSelector() {
        @Override
        public void selectTracks(MediaPresentationDescription manifest, int periodIndex, Output out) {
            manifestSeen = manifest;
            // Records whether the very same Output object was passed through to the wrapped
            // selector.
            calls.add("wrapped " + periodIndex + " " + (out == output));
        }
    };

    /**
     * The representations are identical strings, since only their count shapes the expected index
     * arrays.
     */
    private static AdaptationSet set(int type, int representations) {
        return new AdaptationSet(type, Collections.nCopies(representations, "representation"));
    }

    private static MediaPresentationDescription manifest(AdaptationSet... sets) {
        // The empty first period ensures the selector works on the period index it is given rather
        // than on the first period.
        return new MediaPresentationDescription(Arrays.asList(
                new Period(Collections.<AdaptationSet>emptyList()), new Period(Arrays.asList(sets))));
    }

    @Test
    public void oneAudioSetWithAChoiceMakesEveryAudioSetAdaptiveBeforeDelegating() throws Exception {
        // Sets 0, 2 and 3 are audio, with 1, 3 and 1 representations, so the expected calls are
        // [0], [0, 1, 2] and [0]. Video set 1 is skipped despite its four representations.
        MediaPresentationDescription manifest = manifest(set(AUDIO, 1), set(VIDEO, 4), set(AUDIO, 3), set(AUDIO, 1));
        new DashAudioTrackSelector(wrapped).selectTracks(manifest, 1, output);
        assertEquals(Arrays.asList("adaptive 1 0 [0]", "adaptive 1 2 [0, 1, 2]", "adaptive 1 3 [0]", "wrapped 1 true"), calls);
        assertEquals(manifest, manifestSeen);
    }

    @Test
    public void withoutSuchASetOnlyTheWrappedSelectorIsCalled() throws Exception {
        // The video set's four representations do not count, because both audio sets hold a single
        // representation.
        new DashAudioTrackSelector(wrapped).selectTracks(manifest(set(AUDIO, 1), set(VIDEO, 4), set(AUDIO, 1)), 1, output);
        assertEquals(Collections.singletonList("wrapped 1 true"), calls);
    }
}
