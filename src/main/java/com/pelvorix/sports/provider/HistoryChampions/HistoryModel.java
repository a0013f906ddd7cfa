/*
 * Plain holder for one row of the history list: year, winner, runner-up, host and result, each
 * kept as a string with a getter and setter. Nothing validates or converts the values, so each
 * field stays null until its setter runs and any string is accepted.
 */
package com.pelvorix.sports.provider.HistoryChampions;

public class HistoryModel {
    String year;
    String winner;
    String runnerup;
    String host;
    String result;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getRunnerup() {
        return runnerup;
    }

    public void setRunnerup(String runnerup) {
        this.runnerup = runnerup;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
