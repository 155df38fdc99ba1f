/*
 * Two public string fields set by whoever fills them; either may be null.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

/**
 * An uploaded file as the upload host returns it: its code and its address.
 */
public class FileData implements Serializable {
    public String code;
    public String url;
}
