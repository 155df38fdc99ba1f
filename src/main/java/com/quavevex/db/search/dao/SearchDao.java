/*
 * Declares the search-history queries: list all rows, insert, delete by exact term, and delete all
 * rows.
 */
package com.quavevex.db.search.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.quavevex.db.search.bean.SearchHistory;

import java.util.List;

@Dao
public interface SearchDao {

    @Query("SELECT * FROM searchhistory")
    List<SearchHistory> getAll();

    @Insert
    void insert(SearchHistory... searchHistories);

    /**
     * Because name = NULL is never true in SQL, a null key deletes nothing.
     */
    @Query("DELETE FROM searchhistory WHERE name = :key")
    void delete(String key);

    @Query("DELETE FROM searchhistory")
    void deleteAll();
}
