package com.ralsarix.advert.info;

/**
 * 广告信息
 */
public class BSAdInfo {
}
