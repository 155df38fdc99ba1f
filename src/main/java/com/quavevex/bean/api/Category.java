/*
 * Serializable node of a category tree: each instance carries string attributes plus an optional
 * child list of the same type, so trees can nest to any depth. Accessors are plain get/set pairs
 * except getCode, which turns a missing code into an empty string. Items.toCategory builds
 * instances of this class from list entries.
 */
package com.quavevex.bean.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {
    private String categoryId;
    private String categoryLevel;
    private String categoryName;
    private String categoryDesc;
    private String type;
    private String categoryPid;
    private String code;
    private String status;
    private String categoryWeight;
    /**
     * Child categories; stays null when never set, and getClist returns it as is, so callers must
     * check before iterating.
     */
    private List<Category> clist;
    private String cicon;

    public Category() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns "" for both null and empty codes, so callers can compare or concatenate without a
     * null check; a stored null stays null in the field itself.
     */
    public String getCode() {
        if (TextUtils.isEmpty(code)) {
            return "";
        }

        return code;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCategoryPid(String categoryPid) {
        this.categoryPid = categoryPid;
    }

    public String getCategoryPid() {
        return categoryPid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCategoryWeight(String categoryWeight) {
        this.categoryWeight = categoryWeight;
    }

    public String getCategoryWeight() {
        return categoryWeight;
    }


    public void setClist(List<Category> clist) {
        this.clist = clist;
    }

    public List<Category> getClist() {
        return clist;
    }

    public String getCicon() {
        return cicon;
    }

    public void setCicon(String cicon) {
        this.cicon = cicon;
    }
}
