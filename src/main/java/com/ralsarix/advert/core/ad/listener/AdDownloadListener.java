package com.ralsarix.advert.core.ad.listener;

/**
 * 广告下载监听
 */
public interface AdDownloadListener {
}
