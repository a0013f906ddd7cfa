/*
 * Parses team-group JSON into ModelGroup lists, with one method per group: getGroup keeps entries
 * whose "group" string is "1", and getGroupB keeps those whose string is "2". Both walk the
 * top-level "list" array and read team, captain, odi_rank and group for every entry before
 * filtering, so both fail on the same entries.
 */
package com.pelvorix.sports.provider.Group;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupJsonParser {
    private static final String TAG = GroupJsonParser.class
            .getSimpleName();

    /**
     * Text that is not a JSON object throws to the caller; later JSON errors are caught, and the
     * teams gathered so far are returned.
     */
    public static ArrayList<ModelGroup> getGroup(String groupJson)
            throws JSONException {

        ArrayList<ModelGroup> GroupList = new ArrayList<>();
        JSONObject object = new JSONObject(groupJson);

        try {
            JSONArray GroupJsonArray = object.getJSONArray("list");

            for (int i = 0; i < GroupJsonArray.length(); i++) {
                JSONObject c = GroupJsonArray.getJSONObject(i);
                String team = c.getString("team");
                String captain = c.getString("captain");
                String rank = c.getString("odi_rank");
                // All four keys are read before the filter, so an entry from another group that is
                // missing a key still stops the loop; e.g. a group-2 entry at index 5 with no
                // captain leaves only the group-1 teams from indexes 0 to 4.
                String group = c.getString("group");
                // Plain string comparison: a JSON number 1 becomes "1" through getString and
                // matches, while "01" or " 1" do not.
                if (group.equals("1")) {
                    ModelGroup modelGroup = new ModelGroup();
                    modelGroup.setmTeam(team);
                    modelGroup.setmCaptain(captain);
                    modelGroup.setmRank(rank);
                    // Stores the group text itself, which here is always "1".
                    modelGroup.setmTeamGroup(group);

                    GroupList.add(modelGroup);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return GroupList;
    }
    /**
     * Does the same walk as getGroup but filters on "2"; each call is a separate pass over the
     * same text.
     */
    public static ArrayList<ModelGroup> getGroupB(String groupJson)
            throws JSONException {

        ArrayList<ModelGroup> GroupList = new ArrayList<>();
        JSONObject object = new JSONObject(groupJson);

        try {
            JSONArray GroupJsonArray = object.getJSONArray("list");

            for (int i = 0; i < GroupJsonArray.length(); i++) {
                JSONObject c = GroupJsonArray.getJSONObject(i);
                String team = c.getString("team");
                String captain = c.getString("captain");
                String rank = c.getString("odi_rank");
                String group = c.getString("group");
                if (group.equals("2")) {
                    ModelGroup modelGroup = new ModelGroup();
                    modelGroup.setmTeam(team);
                    modelGroup.setmCaptain(captain);
                    modelGroup.setmRank(rank);
                    modelGroup.setmTeamGroup(group);

                    GroupList.add(modelGroup);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return GroupList;
    }
}
