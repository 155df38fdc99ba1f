/*
 * Holds one page of a list reply in public fields that callers read and set directly;
 * classifyItems, vajraDistrict, updateTime and cdnpre start null whichever constructor runs.
 */
package com.quatatec.hulumusic.api;

import com.quavevex.bean.api.VajraDistrict;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list reply: total is the count the server reports, pagelist the items of the page.
 * The home item list also carries its categories, the vajra district and the update time.
 */
public class APIListData<T> implements Serializable {

    /**
     * Starts as an empty page, so total and pagelist are never null here.
     */
    public APIListData() {
        total = "0";
        pagelist = new ArrayList<>();
    }

    public APIListData(String total, List<T> pagelist) {
        this.total = total;
        this.pagelist = pagelist;
    }

    public String total;
    public List<T> pagelist;
    public List<T> classifyItems;
    public VajraDistrict vajraDistrict;
    public String updateTime;
    public String cdnpre;
}
