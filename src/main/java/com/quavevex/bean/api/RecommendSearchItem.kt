package com.quavevex.bean.api

/**
 * 推荐歌曲
 */
data class RecommendSearchItem(var sid: String,
                               var module: String, //对应的(搜索热词\搜索推荐)等.
                               var content: String,
                               var description: String,
                               var type: String,
                               var status: String,
                               var weight: String,
                               var orderNumber: String, //对应数据ID
                               var songDo: HotSearchItem.SongDo)
