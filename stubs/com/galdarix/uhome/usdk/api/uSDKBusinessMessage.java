/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public class uSDKBusinessMessage {
    private String deviceMac;
    private int command;
    private byte[] messageContent;

    uSDKBusinessMessage() {
    }

    uSDKBusinessMessage(String deviceMac, int command, byte[] messageContent) {
        this.deviceMac = deviceMac;
        this.command = command;
        this.messageContent = messageContent;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public int getCommand() {
        return command;
    }

    public byte[] getMessageContent() {
        return messageContent;
    }
}
