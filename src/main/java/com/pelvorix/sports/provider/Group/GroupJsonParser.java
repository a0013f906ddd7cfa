package com.pelvorix.sports.provider.Group;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupJsonParser {
    private static final String TAG = GroupJsonParser.class
            .getSimpleName();

    public static ArrayList<ModelGroup> getGroup(String countryJson)
            throws JSONException {

        ArrayList<ModelGroup> GroupList = new ArrayList<>();
        JSONObject object = new JSONObject(countryJson);

        try {
            JSONArray GroupJsonArray = object.getJSONArray("list");

            for (int i = 0; i < GroupJsonArray.length(); i++) {
                JSONObject c = GroupJsonArray.getJSONObject(i);
                String team = c.getString("team");
                String captain = c.getString("captain");
                String rank = c.getString("odi_rank");
                String group = c.getString("group");
                if (group.equals("1")) {
                    ModelGroup historyModel = new ModelGroup();
                    historyModel.setmTeam(team);
                    historyModel.setmCaptain(captain);
                    historyModel.setmRank(rank);
                    historyModel.setmTeamGroup(group);

                    GroupList.add(historyModel);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return GroupList;
    }
    public static ArrayList<ModelGroup> getGroupB(String countryJson)
            throws JSONException {

        ArrayList<ModelGroup> GroupList = new ArrayList<>();
        JSONObject object = new JSONObject(countryJson);

        try {
            JSONArray GroupJsonArray = object.getJSONArray("list");

            for (int i = 0; i < GroupJsonArray.length(); i++) {
                JSONObject c = GroupJsonArray.getJSONObject(i);
                String team = c.getString("team");
                String captain = c.getString("captain");
                String rank = c.getString("odi_rank");
                String group = c.getString("group");
                if (group.equals("2")) {
                    ModelGroup historyModel = new ModelGroup();
                    historyModel.setmTeam(team);
                    historyModel.setmCaptain(captain);
                    historyModel.setmRank(rank);
                    historyModel.setmTeamGroup(group);

                    GroupList.add(historyModel);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return GroupList;
    }
}
