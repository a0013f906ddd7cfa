package com.pelvorix.sports.provider.Fixtures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixturesJsonParsingHelper {

    private static final String TAG = FixturesJsonParsingHelper.class
            .getSimpleName();

    public static ArrayList<FixturesModel> getFixtures(String countryJson)
            throws JSONException {

        ArrayList<FixturesModel> FixtureList = new ArrayList<>();
        JSONObject object = new JSONObject(countryJson);

        try {
            JSONArray FixturesJsonArray = object.getJSONArray("list");

            for (int i = 0; i < FixturesJsonArray.length(); i++) {
                JSONObject c = FixturesJsonArray.getJSONObject(i);

                String match = c.getString("match");
                String group = c.getString("group");
                String time = c.getString("time");
                String team1 = c.getString("team1");
                String team2 = c.getString("team2");
                String venue = c.getString("venue");
                String date = c.getString("date");
                FixturesModel historyModel = new FixturesModel();
                historyModel.setmMatch(match);
                historyModel.setmGroup(group);
                historyModel.setmTime(time);
                historyModel.setmTeam1(team1);
                historyModel.setmTeam2(team2);
                historyModel.setmVenue(venue);
                historyModel.setmDate(date);
                FixtureList.add(historyModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return FixtureList;
    }
}
