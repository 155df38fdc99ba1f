package com.quatatec.hulumusic.utils

import com.quavevex.bean.song.LocalRecordedSong
import java.util.ArrayList
import java.util.HashMap

class KotlinPopularSingersUtils {
    companion object {
        // Bubble-sorts the songs by likedDate, newest first, and keeps at most topData of them
        @JvmStatic
        fun toArrayList(map: HashMap<String, LocalRecordedSong>, topData: Int): ArrayList<LocalRecordedSong> {
            var dataList: ArrayList<LocalRecordedSong> = ArrayList(map.values)
            // An empty map gives n = -1, so neither loop runs.
            val n = dataList.size - 1
            for (i in 0 until n) {
                for (j in 0 until dataList.size - i - 1) {
                    // Strict < leaves equal dates in map order; !! throws on a null left date.
                    if (dataList[j].likedDate!! < dataList[j + 1].likedDate) {
                        val song = dataList[j]
                        dataList[j] = dataList[j + 1] // exchange elements
                        dataList[j + 1] = song
                    }
                }
            }
            // Shorter lists are returned whole; a negative topData makes take throw.
            if (dataList.size >= topData) {
                dataList = ArrayList(dataList.take(topData).toList()) // take the first 'topData' elements
            }
            return dataList
        }
    }
}
