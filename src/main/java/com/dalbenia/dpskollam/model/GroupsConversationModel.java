/*
 * Holds one group conversation card: its name, its classes text, its post counts and whether its
 * notifications are on.
 */
package com.dalbenia.dpskollam.model;

public class GroupsConversationModel {

    private String groupName;
    /**
     * Both counts are ints and read 0 when not set, as for the sports group in AdaptersExample.
     */
    private int noOfPosts;
    private String groupClasses;
    private int noOfStaffPosts;
    /**
     * Changes only through its setter. The notification switch reports changes through
     * GroupConversationListener, and nothing in this class writes them back.
     */
    private boolean notificationEnabled;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getNoOfPosts() {
        return noOfPosts;
    }

    public void setNoOfPosts(int noOfPosts) {
        this.noOfPosts = noOfPosts;
    }

    public String getGroupClasses() {
        return groupClasses;
    }

    public void setGroupClasses(String groupClasses) {
        this.groupClasses = groupClasses;
    }

    public int getNoOfStaffPosts() {
        return noOfStaffPosts;
    }

    public void setNoOfStaffPosts(int noOfStaffPosts) {
        this.noOfStaffPosts = noOfStaffPosts;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }
}
