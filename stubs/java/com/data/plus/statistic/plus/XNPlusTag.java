package com.data.plus.statistic.plus;

/**
 * Stand-in for the data.plus statistics SDK's report tags (analytics SDK, not served).
 */
public enum XNPlusTag {
    TAG_BIG_DATA
}
