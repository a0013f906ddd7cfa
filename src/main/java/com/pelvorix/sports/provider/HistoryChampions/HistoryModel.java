package com.pelvorix.sports.provider.HistoryChampions;

public class HistoryModel {
    String year;
    String winner;
    String runnerup;
    String hostt;
    String resultt;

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

    public String getHostt() {
        return hostt;
    }

    public void setHostt(String hostt) {
        this.hostt = hostt;
    }

    public String getResultt() {
        return resultt;
    }

    public void setResultt(String resultt) {
        this.resultt = resultt;
    }
}
