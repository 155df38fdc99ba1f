/*
 * Serializable entry in a classified list that can act either as a normal item or as a title row.
 * The two-argument constructor builds title rows, setting isTitle and storing the module flag; the
 * no-argument constructor leaves a non-title row whose module flag defaults to 1. toCategory
 * copies the sub-category code, name and child list into a new Category.
 */
package com.quavevex.bean.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Items implements Serializable {

    private String code;
    private String jumpType;
    private String jumpUrl;
    private String classifyItemName;
    private String classifyItemCategory;
    private String tag;
    private String updateTime;
    private List<Category> clist;
    //是否是标题
    private boolean isTitle = false;
    //是否是模块
    private int isMod = 1;
    /**
     * ccode, not code, becomes the Category's code in toCategory.
     */
    private String ccode; //子类分类
    private String backImgUrl;

    public Items() {
    }

    /**
     * Always marks the row as a title; e.g. new Items("x", 0) gives isTitle true and getIsMod
     * false.
     */
    public Items(String classifyItemCategory, int isMod) {
        this.classifyItemCategory = classifyItemCategory;
        this.isTitle = true;
        this.isMod = isMod;
    }

    /**
     * Copies only non-null fields, so a null ccode leaves the Category code unset and its getCode
     * then returns "". code, jumpType, jumpUrl, tag, updateTime and backImgUrl are not carried
     * over.
     */
    public Category toCategory() {
        Category categroy = new Category();
        if (ccode != null) {
            categroy.setCode(ccode);
        }
        if (classifyItemName != null) {
            categroy.setCategoryName(classifyItemName);
        }
        if (clist != null) {
            categroy.setClist(clist);
        }
        return categroy;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getClassifyItemName() {
        return classifyItemName;
    }

    public void setClassifyItemName(String classifyItemName) {
        this.classifyItemName = classifyItemName;
    }

    public String getClassifyItemCategory() {
        return classifyItemCategory;
    }

    public void setClassifyItemCategory(String classifyItemCategory) {
        this.classifyItemCategory = classifyItemCategory;
    }


    /**
     * Null or empty tag comes back as "".
     */
    public String getTag() {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }

        return tag;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<Category> getClist() {
        return clist;
    }

    public void setClist(List<Category> clist) {
        this.clist = clist;
    }


    public boolean isTitle() {
        return this.isTitle;
    }

    public void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or -1 all give false.
     */
    public boolean getIsMod() {
        if (isMod == 1) {
            return true;
        }
        return false;
    }

    public void setIsMod(int isMod) {
        this.isMod = isMod;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }
}
