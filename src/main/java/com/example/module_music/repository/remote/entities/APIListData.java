/*
 * Holds one page of a list response, with its items, page and size strings, and the end flag that
 * hasNext reads.
 */
package com.example.module_music.repository.remote.entities;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class APIListData<T> implements Serializable {

    public boolean hasNext() {
        // Only "0" means more pages; null, empty or "1" give false.
        return TextUtils.isEmpty(isEnd) ? false : isEnd.equals("0");
    }

    public APIListData() {
        sizes = "0";
        list = new ArrayList<>();
    }

    public APIListData(String sizes, List<T> list) {
        this.sizes = sizes;
        this.list = list;
    }

    public String isEnd;
    public String page;
    public String sizes;

    public List<T> list;
}
