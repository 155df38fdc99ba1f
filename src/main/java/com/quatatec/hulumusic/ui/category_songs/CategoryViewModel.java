/*
 * ViewModel that keeps one Category in a MutableLiveData; the no-argument constructor leaves the
 * value null until it is set, and the other constructor seeds it.
 */
package com.quatatec.hulumusic.ui.category_songs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.Category;

public class CategoryViewModel extends ViewModel {

    MutableLiveData<Category> category;

    public CategoryViewModel(Category category) {
        this.category = new MutableLiveData<>(category);
    }

    public CategoryViewModel() {
        this.category = new MutableLiveData<>();
    }

}
