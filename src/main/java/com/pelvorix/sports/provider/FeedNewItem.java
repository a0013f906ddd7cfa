/*
 * One item of the news feed: its title, link, description and thumbnail URL.
 */
package com.pelvorix.sports.provider;

/**
 * The fields are package-private and carry no checks, so any of them may be null until its setter
 * runs.
 */
public class FeedNewItem {
    String title;
    String link;
    /**
     * Holds the description exactly as parsed, which for RSS feeds is often HTML markup rather
     * than plain text.
     */
    String descrption;
    /**
     * Stays null until parseFeed meets a thumbnail or enclosure url, and parseFeed reads that null
     * to let an enclosure fill it only while it is still empty.
     */
    String thumbnailUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescrption() {
        return descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
