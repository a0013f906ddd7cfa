/*
 * Holds four strings for a channel: a name, a link, an image string and isEboundChannel. All four
 * are set together in the constructor, and each can be read or replaced through its own getter and
 * setter.
 */
package com.pelvorix.sports.provider.LiveScore;

public class ChannelsOne {
    public ChannelsOne(String chanelNameStr, String chanelLinkStr, String channelImageStr, String isEboundChannel) {
        this.chanelNameStr = chanelNameStr;
        this.chanelLinkStr = chanelLinkStr;
        this.channelImageStr = channelImageStr;
        this.isEboundChannel = isEboundChannel;
    }

    /**
     * Fields are package-private, so code in this package can bypass the accessors.
     */
    String chanelNameStr;
    String chanelLinkStr;
    String channelImageStr;
    /**
     * Stored as a String, not a boolean, so this class accepts any text for it, including null.
     */
    String isEboundChannel;

    public String getChanelNameStr() {
        return chanelNameStr;
    }

    public void setChanelNameStr(String chanelNameStr) {
        this.chanelNameStr = chanelNameStr;
    }

    public String getChanelLinkStr() {
        return chanelLinkStr;
    }

    public void setChanelLinkStr(String chanelLinkStr) {
        this.chanelLinkStr = chanelLinkStr;
    }

    public String getChannelImageStr() {
        return channelImageStr;
    }

    public void setChannelImageStr(String channelImageStr) {
        this.channelImageStr = channelImageStr;
    }

    public String getIsEboundChannel() {
        return isEboundChannel;
    }

    public void setIsEboundChannel(String isEboundChannel) {
        this.isEboundChannel = isEboundChannel;
    }
}
