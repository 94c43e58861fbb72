/*
 * One method serves two events, so a lambda fits. AdaptersExample's lambda prints "opened" for a
 * tap and "notifications" with isChecked for a switch.
 */
package com.dalbenia.dpskollam.interfaces;

import com.dalbenia.dpskollam.model.GroupsConversationModel;

/**
 * Handed in by the screen that shows group conversations. isSwitch is false for a card tap and
 * true for a change of the notification switch, whose new state is isChecked.
 */
public interface GroupConversationListener {
    void groupOnItemClick(GroupsConversationModel model, boolean isSwitch, boolean isChecked);
}
