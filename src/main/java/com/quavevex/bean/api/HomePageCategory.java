/*
 * Pairs a list of CategoryItemBean groups with a list of KingKongItem entries; toString prints
 * both lists through their elements' toString methods.
 */
package com.quavevex.bean.api;

import java.util.ArrayList;

public class HomePageCategory {
    public ArrayList<CategoryItemBean> classifyItems;
    public ArrayList<KingKongItem> KingKongItems;

    @Override
    public String toString() {
        return "HomePageCategory{" +
                "classifyItems=" + classifyItems +
                ", KingKongItems=" + KingKongItems +
                '}';
    }
}
