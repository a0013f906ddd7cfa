/*
 * Turns fixtures JSON text into a list of FixturesModel, one per entry of the top-level "list"
 * array, copying seven string fields into setters.
 */
package com.pelvorix.sports.provider.Fixtures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixturesJsonParsingHelper {

    private static final String TAG = FixturesJsonParsingHelper.class
            .getSimpleName();

    /**
     * Text that is not a JSON object makes the constructor throw to the caller; JSON errors after
     * that point are caught, and the list built so far is returned.
     */
    public static ArrayList<FixturesModel> getFixtures(String fixturesJson)
            throws JSONException {

        ArrayList<FixturesModel> FixtureList = new ArrayList<>();
        JSONObject object = new JSONObject(fixturesJson);

        try {
            // A missing "list" key lands in the catch, so the result is an empty list.
            JSONArray FixturesJsonArray = object.getJSONArray("list");

            for (int i = 0; i < FixturesJsonArray.length(); i++) {
                JSONObject c = FixturesJsonArray.getJSONObject(i);

                // getString turns numbers and booleans into text, but a missing key throws and
                // ends the loop; e.g. if entry 3 lacks "venue", only entries 0 to 2 are returned.
                String match = c.getString("match");
                String group = c.getString("group");
                String time = c.getString("time");
                String team1 = c.getString("team1");
                String team2 = c.getString("team2");
                String venue = c.getString("venue");
                String date = c.getString("date");
                FixturesModel fixturesModel = new FixturesModel();
                fixturesModel.setmMatch(match);
                fixturesModel.setmGroup(group);
                fixturesModel.setmTime(time);
                fixturesModel.setmTeam1(team1);
                fixturesModel.setmTeam2(team2);
                fixturesModel.setmVenue(venue);
                fixturesModel.setmDate(date);
                FixtureList.add(fixturesModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return FixtureList;
    }
}
