/*
 * Serializable group of Items under one category label.
 */
package com.quavevex.bean.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyItems implements Serializable {
    private String classifyItemCategory;
    private List<Items> items;

    public ClassifyItems() {
    }

    public String getClassifyItemCategory() {
        return classifyItemCategory;
    }

    public void setClassifyItemCategory(String classifyItemCategory) {
        this.classifyItemCategory = classifyItemCategory;
    }

    /**
     * Never returns null: a missing list yields a fresh empty ArrayList on each call, so adding to
     * that result does not change this object.
     */
    public List<Items> getItems() {
        return items == null ? new ArrayList<Items>() : items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }
}
