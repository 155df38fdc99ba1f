/*
 * Event carrying a single action type string in a public field.
 */
package com.quatatec.hulumusic.events;

public class TaskActionEvent {

    public String actionType;

    public TaskActionEvent(String actionType) {
        this.actionType = actionType;
    }
}
