/*
 * Unit tests, run under Robolectric, that feed hand-written JSON and RSS strings to the fixtures,
 * group and history parsers and to MainActivity's static feed parser. Each test checks how many
 * entries come back and which ones. Each JSON test also passes text that is not a JSON object and
 * expects a JSONException.
 */
package com.pelvorix.sports.provider;

import com.pelvorix.sports.provider.Fixtures.FixturesJsonParsingHelper;
import com.pelvorix.sports.provider.Group.GroupJsonParser;
import com.pelvorix.sports.provider.HistoryChampions.JsonParsingHelper;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The parsers keep the entries before one that misses a field, and reject text that is not JSON. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void fixtures() throws JSONException {
        // A fixture with all seven fields the parser reads. The list below puts an entry holding
        // only a match number between two copies of it.
        String whole = "{\"match\":\"1\",\"group\":\"A\",\"time\":\"t\",\"team1\":\"x\",\"team2\":\"y\",\"venue\":\"v\",\"date\":\"d\"}";
        // Three entries go in but only one is expected back: the second complete copy, which
        // follows the partial entry, is not kept.
        assertEquals(1, FixturesJsonParsingHelper.getFixtures(
                "{\"list\":[" + whole + ",{\"match\":\"2\"}," + whole + "]}").size());
        try {
            FixturesJsonParsingHelper.getFixtures("not json");
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void groupsKeepOnlyTheirGroup() throws JSONException {
        // Teams a and d are in group 1 and b is in group 2. Team c is in group 2 but has no
        // captain or rank, and it stands before d.
        String json = "{\"list\":[{\"team\":\"a\",\"captain\":\"c\",\"odi_rank\":\"1\",\"group\":\"1\"},"
                + "{\"team\":\"b\",\"captain\":\"c\",\"odi_rank\":\"2\",\"group\":\"2\"},"
                + "{\"team\":\"c\",\"group\":\"2\"},"
                + "{\"team\":\"d\",\"captain\":\"c\",\"odi_rank\":\"3\",\"group\":\"1\"}]}";
        // getGroup keeps group 1's entries, yet d is missing from the result because it comes
        // after the incomplete c.
        assertEquals("a", GroupJsonParser.getGroup(json).get(0).getmTeam());
        assertEquals(1, GroupJsonParser.getGroup(json).size());
        // getGroupB picks group 2, keeping b and leaving out the incomplete c.
        assertEquals("b", GroupJsonParser.getGroupB(json).get(0).getmTeam());
        assertEquals(1, GroupJsonParser.getGroupB(json).size());
        try {
            // A top-level JSON array is valid JSON but not an object, and it is still rejected.
            GroupJsonParser.getGroupB("[]");
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void history() throws JSONException {
        // The second entry has only a year, so one of the two entries is kept.
        assertEquals(1, JsonParsingHelper.getHistory("{\"list\":[{\"year\":\"1998\",\"winner\":\"w\","
                + "\"runner_up\":\"r\",\"host\":\"h\",\"result\":\"x\"},{\"year\":\"2000\"}]}").size());
        try {
            JsonParsingHelper.getHistory("<html/>");
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void feedTakesTheEnclosureOnlyWithoutAThumbnailAndGivesNothingForBrokenXml() {
        // Item a has only an enclosure, while item b has both a media:thumbnail and an enclosure.
        ArrayList<FeedNewItem> items = MainActivity.parseFeed("<rss><channel>"
                + "<item><title>a</title><enclosure url=\"http://e/a.jpg\"/></item>"
                + "<item><title>b</title><media:thumbnail url=\"http://t/b.jpg\"/><enclosure url=\"http://e/b.jpg\"/></item>"
                + "</channel></rss>");
        assertEquals("http://e/a.jpg", items.get(0).getThumbnailUrl());
        // When both are present, the thumbnail URL is used instead of the enclosure.
        assertEquals("http://t/b.jpg", items.get(1).getThumbnailUrl());
        // The mismatched closing tag makes the XML malformed, and parseFeed is expected to return
        // an empty list rather than throw.
        assertTrue(MainActivity.parseFeed("<rss><channel><item><title>a</tilte></item></channel></rss>").isEmpty());
    }
}
