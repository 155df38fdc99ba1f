/*
 * One isLike flag applies to every code in the list, which is stored by reference as passed.
 */
package com.quavevex.bean.events;

import java.util.List;

public class RecitationLikedEvent {
    public List<String> songCodes;
    public boolean isLike; //批量喜欢操作Event

    public RecitationLikedEvent(List<String> songCodes, boolean isLike) {
        this.songCodes = songCodes;
        this.isLike = isLike;
    }
}
