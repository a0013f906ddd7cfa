/*
 * Robolectric tests of the fixtures, groups and history screens, read through their list adapters.
 * Rows are built with getView(position, null, list), so each row is made fresh without a layout
 * pass. The expectations are 15 fixtures with team images hidden from row 12 on, and a toolbar
 * back arrow that finishes the screen. Fixtures1 must show the same first match. Two group
 * fragments of four teams each are checked, and eight history editions whose last row shows names
 * as text instead of images.
 */
package com.pelvorix.sports.provider;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvorix.sports.provider.Fixtures.Fixtures;
import com.pelvorix.sports.provider.Fixtures.Fixtures1;
import com.pelvorix.sports.provider.Group.Group;
import com.pelvorix.sports.provider.HistoryChampions.HistoryChampions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fixturesListsTheScheduleHidesTeamImagesFromRow12AndItsBackArrowFinishes() {
        Fixtures fixtures = Screens.startAfterTasks(Fixtures.class, null);
        ListView list = (ListView) fixtures.findViewById(R.id.fixturesListView);
        ListAdapter adapter = list.getAdapter();
        // The first check is the row count, 15, before any row content.
        assertEquals(15, adapter.getCount());

        View first = adapter.getView(0, null, list);
        assertEquals("Group A", text(first, R.id.group_btn));
        assertEquals("10:30 AM", text(first, R.id.time));
        assertEquals("England", text(first, R.id.team1));
        assertEquals("Bangladesh", text(first, R.id.team2));
        assertEquals("The Oval, London", text(first, R.id.venue));
        assertEquals("1 June 2017", text(first, R.id.date));

        // Row 11 still shows its image while row 12 hides both, which checks both sides of the
        // boundary.
        assertEquals(View.VISIBLE, adapter.getView(11, null, list).findViewById(R.id.teamImageView1).getVisibility());
        View semiFinal = adapter.getView(12, null, list);
        // INVISIBLE rather than GONE, so the images keep their space in the row.
        assertEquals(View.INVISIBLE, semiFinal.findViewById(R.id.teamImageView1).getVisibility());
        assertEquals(View.INVISIBLE, semiFinal.findViewById(R.id.teamImageView2).getVisibility());

        // The empty message stays gone because the list has data.
        assertEquals(View.GONE, fixtures.findViewById(R.id.empty_tv).getVisibility());

        Toolbar toolbar = (Toolbar) fixtures.findViewById(R.id.toolbar);
        // The back arrow has no id of its own, so every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing turns true once finish() runs, which is the expected effect of the back
        // arrow.
        assertTrue("the back arrow did not finish the screen", fixtures.isFinishing());

        // Fixtures1 is started on its own and only its first row's team is compared.
        Fixtures1 copy = Screens.startAfterTasks(Fixtures1.class, null);
        list = (ListView) copy.findViewById(R.id.fixturesListView);
        assertEquals("England", text(list.getAdapter().getView(0, null, list), R.id.team1));
    }

    @Test
    public void groupsShowsGroupOneAboveAndGroupTwoBelow() {
        Group groups = Screens.startAfterTasks(Group.class, null);
        // Each fragment is found by the id it has in the groups layout; the upper one must list
        // group 1 with England first, the lower one group 2 with India first.
        assertGroup(groups.getSupportFragmentManager().findFragmentById(R.id.group_a), "1", "England");
        assertGroup(groups.getSupportFragmentManager().findFragmentById(R.id.group_b), "2", "India");
    }

    private static void assertGroup(Fragment fragment, String group, String firstTeam) {
        ListView list = (ListView) fragment.getView().findViewById(R.id.groupListView);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(firstTeam, text(list.getAdapter().getView(0, null, list), R.id.team_tv));
        // Every one of the four rows must carry the same group number, not just the first.
        for (int i = 0; i < 4; i++) {
            assertEquals(group, text(list.getAdapter().getView(i, null, list), R.id.group_tv));
        }
    }

    @Test
    public void historyListsEightEditionsWithRow7AsText() {
        HistoryChampions history = Screens.startAfterTasks(HistoryChampions.class, null);
        ListView list = (ListView) history.findViewById(R.id.historyListView);
        assertEquals(8, list.getAdapter().getCount());

        // The first row shows its team image and hides the winner text with GONE.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("1998", text(first, R.id.year));
        assertEquals(View.VISIBLE, first.findViewById(R.id.teamImageView1).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.winnerTextView).getVisibility());

        // The last row swaps these: images and runner-up become INVISIBLE while the winner text is
        // shown.
        View last = list.getAdapter().getView(7, null, list);
        assertEquals(View.INVISIBLE, last.findViewById(R.id.teamImageView1).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.runnerUp).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.winnerTextView).getVisibility());
        // Only non-empty text is required, not particular names.
        assertTrue(text(last, R.id.winnerTextView).length() > 0);
        assertTrue(text(last, R.id.runnerTextView).length() > 0);
    }
}
