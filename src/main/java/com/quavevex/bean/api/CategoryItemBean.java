/*
 * Groups CategoryItem entries under one category label; toString prints only the label and leaves
 * out the list.
 */
package com.quavevex.bean.api;

import java.util.ArrayList;

public class CategoryItemBean {

    public String classifyItemCategory;

    public ArrayList<CategoryItem> items;

    @Override
    public String toString() {
        return "CategoryItemBean{" +
                "classifyItemCategory='" + classifyItemCategory + '\'' +
                '}';
    }
}
