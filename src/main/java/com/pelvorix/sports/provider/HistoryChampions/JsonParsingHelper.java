package com.pelvorix.sports.provider.HistoryChampions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParsingHelper {

    private static final String TAG = JsonParsingHelper.class.getSimpleName();

    // Parser for history champions
    public static ArrayList<HistoryModel> getHistory(String historyJson) throws JSONException {
        ArrayList<HistoryModel> historyList = new ArrayList<HistoryModel>();
        //Parse json
        JSONObject object = new JSONObject(historyJson);
        try {
            //get json array from the main array
            JSONArray historyArray = object.getJSONArray("list");
        for ( int i = 0; i < historyArray.length(); i++ ){
            //the array is having objects hence we are getting object from the array
            JSONObject c = historyArray.getJSONObject(i);
            HistoryModel historyModel = new HistoryModel();
            //get the string from the json object
            String year = c.getString("year");
            String winner = c.getString("winner");
            String runnerup = c.getString("runner_up");
            String host = c.getString("host");
            String result = c.getString("result");
            //binding data into model then in list
            historyModel.setYear(year);
            historyModel.setWinner(winner);
            historyModel.setRunnerup(runnerup);
            historyModel.setHost(host);
            historyModel.setResult(result);
            //bind in array list
            historyList.add(historyModel);
        }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return historyList;
    }

}
