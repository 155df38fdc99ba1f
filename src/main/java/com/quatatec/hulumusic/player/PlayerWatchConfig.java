/*
 * Plain holder for the duration handed to the play-time StopWatch and the action type posted when
 * that StopWatch fires.
 */
package com.quatatec.hulumusic.player;

public class PlayerWatchConfig {

    public long timelasts;

    public String actionType;
}
