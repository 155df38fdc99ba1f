package com.maverickce.assemadbase.config;

/**
 * Stand-in for the Midas ad SDK's native ad style (ad SDK, not served).
 */
public class NativeCustomStyle {

    public int backGroundColor = 0xFFFFFFFF;

    public NativeCustomStyle setBackGroundColor(int color) {
        backGroundColor = color;
        return this;
    }
}
