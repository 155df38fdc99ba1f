/*
 * Holds a category's subcategories and songs as LiveData, each starting as an empty list rather
 * than null, kept across configuration changes as a ViewModel.
 */
package com.quatatec.hulumusic.ui.category_songs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.api.Category
import com.quavevex.bean.song.Song
import java.util.ArrayList

class CategorySongsViewModel : ViewModel() {
    var subCategories: MutableLiveData<List<Category?>?> = MutableLiveData(ArrayList<Category?>())
    var songs: MutableLiveData<List<Song?>?> = MutableLiveData(ArrayList<Song?>())
}
