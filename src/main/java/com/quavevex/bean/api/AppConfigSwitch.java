/*
 * Plain holder of six public string settings, read and written directly without accessors.
 */
package com.quavevex.bean.api;

public class AppConfigSwitch {
    public String adShowTimeInterval;
    public String songAdInsertOrder;
    public String externalEnable;
    public String lockScreenEnable;
    public String ttCategoryName;
    public String ttCategoryCode;
}
