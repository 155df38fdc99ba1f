package com.data.plus.statistic.plus;

/**
 * Stand-in for the data.plus statistics SDK's upload modes (analytics SDK, not served).
 */
public enum XNPlusUploadMode {
    MODE_RELEASE, MODE_DEBUG
}
