/*
 * Holds one live-score row: a category name shown as the row text, a link option that picks which
 * screen opens, the channel link handed to that screen, and an image link for the row's picture.
 */
package com.pelvorix.sports.provider.LiveScore;

public class LiveScoreModel {
    public LiveScoreModel(String categoryName,
                          String linkOption,
                          String channelLink,
                          String channelImageLink) {
        this.categoryName = categoryName;
        this.linkOption = linkOption;
        this.channelLink = channelLink;
        this.channelImageLink = channelImageLink;
    }

    String categoryName;
    /**
     * The adapter compares this with "2" and "3" through equals, so it must not be null. Any other
     * value, such as "1" or "", takes the default branch.
     */
    String linkOption;
    String channelLink;
    /**
     * Given straight to Glide, whose error drawable is shown when this link fails to load.
     */
    String channelImageLink;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLinkOption() {
        return linkOption;
    }

    public void setLinkOption(String linkOption) {
        this.linkOption = linkOption;
    }

    public String getChannelLink() {
        return channelLink;
    }

    public void setChannelLink(String channelLink) {
        this.channelLink = channelLink;
    }

    public String getChannelImageLink() {
        return channelImageLink;
    }

    public void setChannelImageLink(String channelImageLink) {
        this.channelImageLink = channelImageLink;
    }
}
