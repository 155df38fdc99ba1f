/*
 * Request body holding a list of ad position keys; APIContent.getAdList posts it to get the ad
 * entries for those positions.
 */
package com.quatatec.hulumusic.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdPositionBean implements Serializable {

    private List<String> adPositionList;

    public AdPositionBean() {
        super();
    }

    public AdPositionBean(List<String> adPositionList) {
        this.adPositionList = adPositionList;
    }

    public List<String> getAdPositionList() {
        return adPositionList;
    }

    public void setAdPositionList(List<String> adPositionList) {
        this.adPositionList = adPositionList;
    }
}
