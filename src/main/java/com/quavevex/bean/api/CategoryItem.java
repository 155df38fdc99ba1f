/*
 * Mutable record of one classified entry: a code, where it leads (jump type, name, URL), the
 * category label it belongs to, a weight, tag and status, all kept as strings with no parsing or
 * defaults. CategoryItemBean groups a list of these under one category label, and HomePageCategory
 * holds lists of those groups.
 */
package com.quavevex.bean.api;

public class CategoryItem {
    private String code;
    private String jumpType;
    private String jumpName;
    private String jumpUrl;
    private String classifyItemName;
    private String classifyItemCategory;
    /**
     * Kept as the raw string, so comparing two weights as text orders "10" before "9"; numeric
     * order needs a parse by the caller.
     */
    private String classify_item_weight;
    private String tag;
    private String status;

    public CategoryItem() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setClassifyItemName(String classifyItemName) {
        this.classifyItemName = classifyItemName;
    }

    public void setClassifyItemCategory(String classifyItemCategory) {
        this.classifyItemCategory = classifyItemCategory;
    }

    public void setClassify_item_weight(String classify_item_weight) {
        this.classify_item_weight = classify_item_weight;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpName() {
        return jumpName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getClassifyItemName() {
        return classifyItemName;
    }

    public String getClassifyItemCategory() {
        return classifyItemCategory;
    }

    public String getClassify_item_weight() {
        return classify_item_weight;
    }

    public String getTag() {
        return tag;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Prints every field with nulls rendered as the text null inside quotes, so a missing
        // value reads code='null' and cannot be told apart from the literal string "null".
        return "CategoryItem{" +
                "code='" + code + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", jumpName='" + jumpName + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", classifyItemName='" + classifyItemName + '\'' +
                ", classifyItemCategory='" + classifyItemCategory + '\'' +
                ", classify_item_weight='" + classify_item_weight + '\'' +
                ", tag='" + tag + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
