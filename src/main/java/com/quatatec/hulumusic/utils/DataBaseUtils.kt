/*
 * Keeps one Room database for each data set (search history, hot singers, recent hot singers and
 * cached songs) and wraps each DAO in small query, insert and delete helpers. Each set must be
 * opened with its init method before use. Until then, the delete and insert helpers do nothing
 * through the null-safe DAO, while the query helpers throw on `!!`. The is...Dao properties let
 * callers check which sets are open. Every database allows main-thread queries and rebuilds its
 * tables, losing their rows, when the schema changes without a migration.
 */
package com.quatatec.hulumusic.utils

import android.content.Context
import androidx.room.Room
import com.quavevex.bean.song.Song
import com.quavevex.db.hotsinger.bean.Hot
import com.quavevex.db.hotsinger.bean.HotSinger
import com.quavevex.db.hotsinger.bean.LatelyHotSinger
import com.quavevex.db.hotsinger.dao.HotSingerDao
import com.quavevex.db.hotsinger.dao.LatelyHotSingerDao
import com.quavevex.db.hotsinger.database.HotSingerDataBase
import com.quavevex.db.hotsinger.database.LatelyHotSingerDataBase
import com.quavevex.db.search.bean.SearchHistory
import com.quavevex.db.search.dao.SearchDao
import com.quavevex.db.search.database.SearchDataBase
import com.quavevex.db.song.dao.SongDao
import com.quavevex.db.song.database.SongDataBase
import com.quavevex.db.song.entity.LocalSong

object DataBaseUtils {

    const val NO_HISTORY = -100

    const val NO_HISTORY_PRESENTATION = "还没有搜索历史"

    /**
     * Stays null until searchStorageInit runs. Calling an init again replaces the DAO with one
     * from a newly built database.
     */
    private var searchDao: SearchDao? = null
    fun searchStorageInit(context: Context?) {
        // A null context throws here. Each set uses its own file name, so the four databases live
        // in separate files.
        val db = Room.databaseBuilder(context!!, SearchDataBase::class.java, "room")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        searchDao = db.searchDao()
    }

    val isSearchDao: Boolean
        get() = searchDao != null

    fun querySearchAll(): List<SearchHistory> {
        return searchDao!!.all
    }

    fun deleteSearchAll() {
        searchDao?.deleteAll()
    }

    fun deleteSearch(key: String?) {
        searchDao?.delete(key)
    }

    fun insertSearch(name: String?) {
        val searchHistory = SearchHistory()
        searchHistory.name = name
        searchDao?.insert(searchHistory)
    }

    private var hsDao: HotSingerDao? = null
    fun hotSingerInit(context: Context?) {
        val db = Room.databaseBuilder(
            context!!,
            HotSingerDataBase::class.java, "hot_singer_room"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        hsDao = db.hotSingerDao()
    }

    val isHotSingerDao: Boolean
        get() = hsDao != null

    fun queryHotSingerAll(): List<HotSinger> {
        return hsDao!!.all
    }

    fun deleteHotSingerAll() {
        hsDao?.deleteAll()
    }

    /**
     * Copies each field of the Hot bean into a new row. insertLatelyHotSinger repeats the same
     * mapping for the recent table.
     */
    fun insertHotSinger(hot: Hot) {
        val hs = HotSinger()
        hs.code = hot.code
        hs.isHot = hot.isHot
        hs.singerAlbumCode = hot.singerAlbumCode
        hs.singerDesc = hot.singerDesc
        hs.singerName = hot.singerName
        hs.singerUrl = hot.singerUrl
        hs.status = hot.status
        hs.singerWeight = hot.singerWeight
        hs.songId = hot.songId
        hs.songNum = hot.songNum

        hsDao?.insert(hs)
    }
    // 最近热门歌手
    private var lhsDao: LatelyHotSingerDao? = null
    fun latelyHotSingerInit(context: Context?) {
        val db = Room.databaseBuilder(
            context!!,
            LatelyHotSingerDataBase::class.java, "lately_singer_room"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        // The recent-singer database exposes its DAO as hotSingerDao, typed here as
        // LatelyHotSingerDao.
        lhsDao = db.hotSingerDao()
    }

    val isLatelyHotSingerDao: Boolean
        get() = lhsDao != null

    fun queryLatelyHotSingerAll(): List<LatelyHotSinger> {
        return lhsDao!!.all
    }

    fun deleteLatelyHotSingerAll() {
        lhsDao?.deleteAll()
    }

    fun insertLatelyHotSinger(hot: Hot) {
        val hs = LatelyHotSinger()
        hs.code = hot.code
        hs.isHot = hot.isHot
        hs.singerAlbumCode = hot.singerAlbumCode
        hs.singerDesc = hot.singerDesc
        hs.singerName = hot.singerName
        hs.singerUrl = hot.singerUrl
        hs.status = hot.status
        hs.singerWeight = hot.singerWeight
        hs.songId = hot.songId
        hs.songNum = hot.songNum

        lhsDao?.insert(hs)
    }

    /**
     * Builds a recent-singer row from a song. Fields the song lacks become empty strings, and
     * isHot holds the string form of songSingerHot.
     */
    fun insertLatelySingerBySong(song: Song) {
        val hs = LatelyHotSinger()
        hs.code = song.songSingerCode
        hs.isHot = "" + song.songSingerHot
        hs.singerAlbumCode = song.songAlbumid
        hs.singerDesc = ""
        hs.singerName = song.songSingerName
        hs.singerUrl = song.getBGURLPatch()
        hs.status = ""
        hs.singerWeight = ""
        hs.songId = song.getSongId()
        hs.songNum = ""

        // findByCode uses `!!`, so this throws if latelyHotSingerInit has not run, even though the
        // delete and insert below are null-safe.
        val hotSingerList = lhsDao!!.findByCode(song.songSingerCode)

        if (hotSingerList != null && hotSingerList.size > 0) {
            // insert to update when codes matched
            lhsDao?.delete(song.songSingerCode)
        }
        lhsDao?.insert(hs)
        print(print(hs.code))
    }

    private var songDao: SongDao? = null
    fun songInit(context: Context?) {
        val db = Room.databaseBuilder(context!!, SongDataBase::class.java, "song_room")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        songDao = db.songDao()
    }

    val isSongDao: Boolean
        get() = songDao != null

    /**
     * Song rows are cached per page, type and category code, and are read back with the same three
     * keys that insertSong writes.
     */
    fun querySongAll(page: Int, currentType: Int, categoryCode: String?): List<LocalSong> {
        return songDao!!.getSongPageList(page, currentType, categoryCode)
    }

    fun querySong(songCodes: List<String>?, categoryCode: String?): List<LocalSong> {
        return songDao!!.findByCode(songCodes, categoryCode)
    }

    fun querySongRecent(categoryCode: String?): List<LocalSong> {
        return songDao!!.findByCodeRecent(categoryCode)
    }

    /**
     * Default lists are stored under the category code default_true or default_false, chosen by
     * isRecitation; for example, false reads "default_false". Each LocalSong is then converted
     * back to a Song.
     */
    fun querySongDefault(isRecitation: Boolean): MutableList<Song> {
        var ret: MutableList<Song> = mutableListOf()
        val slist = songDao!!.findByCodeRecent("default_$isRecitation")
        for (item in slist) {
            ret.add(item.fromSong())
        }
        return ret
    }

    fun deleteSongAll(page: Int, currentType: Int, categoryCode: String?) {
        songDao?.deleteAll(page, currentType, categoryCode)
    }

    fun deleteSongAll() {
        songDao?.deleteAll()
    }

    fun deleteSongByCategoryCode(categoryCode: String?) {
        songDao?.deleteRecent(categoryCode)
    }

    fun deleteSongByCode(code: String?) {
        songDao?.deleteLocalSongByCode(code)
    }

    /**
     * Stamps the cache keys onto the converted row so querySongAll and the three-key deleteSongAll
     * can find it. total is stored as given.
     */
    fun insertSong(song: Song?, page: Int, currentType: Int, categoryCode: String?, total: String?) {
        val ls = LocalSong.fromSong(song)
        ls.currentType = currentType
        ls.page = page
        ls.categoryCode = categoryCode
        ls.total = total

        songDao?.insert(ls)
    }

    fun updateSong(song: Song, page: Int, currentType: Int, categoryCode: String?, total: String?) {
        val ls = LocalSong.fromSong(song)
        ls.currentType = currentType
        ls.page = page
        ls.categoryCode = categoryCode
        ls.total = total

        // The DAO receives only the favorite flag and the song code.
        songDao?.update(song.isFav, song.code)
    }
}
