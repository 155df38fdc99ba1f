/*
 * Maps one Song to LiveData for a recitation list item: name and singer text, which can carry a
 * highlighted search keyword, a liked flag and a formatted length. setKeyword stores the keyword
 * and color and rebuilds the spans from the current song. When both are stored, setSong reapplies
 * them, so the song name keeps its highlight after the song changes. For logged-in users the liked
 * flag comes from the song's server field, and otherwise from the current user's local map.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.song.Song;
import com.quavevex.bean.user.User;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.KeywordSpannableString;
import com.quatatec.hulumusic.utils.TimeLineFormatter;

public class RecitationItemViewModel extends ViewModel {
    public MutableLiveData<Song> songMutableLiveData;
    public MutableLiveData<Integer> index;
    public MutableLiveData<Boolean> isLiked;
    public MutableLiveData<Boolean> hideLikeButton;
    public MutableLiveData<CharSequence> songName;
    public MutableLiveData<CharSequence> singerName;
    public MutableLiveData<Boolean> toDelete;
    public MutableLiveData<Boolean> isEditMode;
    public MutableLiveData<CharSequence> time;
    /**
     * Highlight color from the last successful setKeyword call. A value of 0 means none was
     * stored, and setSong then skips re-highlighting.
     */
    private int color;
    public String keyword;

    public RecitationItemViewModel() {
        this(new Song());
    }

    public RecitationItemViewModel(Song song) {
        songMutableLiveData = new MutableLiveData<>(song);
        index = new MutableLiveData<>(0);
        isLiked = new MutableLiveData<>(false);
        hideLikeButton = new MutableLiveData<>(false);
        songName = new MutableLiveData<>("");
        singerName = new MutableLiveData<>("");
        toDelete = new MutableLiveData<>(false);
        isEditMode = new MutableLiveData<>(false);
        time = new MutableLiveData<>("");
    }

    public void setSong(Song song) {
        songMutableLiveData.setValue(song);
        songName.setValue(song.getSongName());
        // The plain name set just above is replaced by a highlighted span only when a keyword and
        // a non-zero color are both stored.
        if (keyword != null && keyword.length() != 0) {
            if (color != 0) {
                setKeyword(keyword, color);
            }
        } else {
            songName.setValue(song.getSongName());
        }

        // Assumes the current-user LiveData already holds a User, whose login state picks the
        // source of the liked flag.
        User currentUser = HuLuUser.getCurrentUser().getValue();
        if (currentUser.isLogin()) {
            // Server flag: only the exact text "1" counts as liked, and an empty or any other
            // value means not liked.
            if (TextUtils.isEmpty(song.getIsFav())) {
                isLiked.setValue(false);
            } else {
                isLiked.setValue(song.getIsFav().equals("1"));
            }
        } else {
            // When logged out, the song is liked if its code is a key in the user's locally kept
            // liked map.
            isLiked.setValue(currentUser.localLikedRecitationMap.getValue().containsKey(song.getCode()));
        }
        singerName.setValue(song.getSongSingerName());
        // Unlike the other item models, "0" is not filtered out here, so it formats as zero. Empty
        // text, or "null" in any letter case, yields empty text. Example: "60000" gives 60 before
        // formatting.
        time.setValue(!TextUtils.isEmpty(song.getTimelength()) && !"null".equals(song.getTimelength().toLowerCase()) ? TimeLineFormatter.format(Long.parseLong(song.getTimelength()) / 1000) : "");
    }

    public void setKeyword(String keyword, int color) {
        // A null or empty keyword returns before anything is stored, so the previous keyword and
        // color stay in effect.
        if (keyword == null || keyword.length() == 0) {
            return;
        }
        // Reads the song already held in songMutableLiveData, which the constructor always seeds,
        // so the spans reflect whatever song was set most recently.
        KeywordSpannableString songNameString = new KeywordSpannableString(songMutableLiveData.getValue().getSongName());
        this.color = color;
        this.keyword = keyword;
        songNameString.setKeyword(keyword, color, true);
        songName.setValue(songNameString);

        KeywordSpannableString singerNameString = new KeywordSpannableString(songMutableLiveData.getValue().getSongSingerName());
        singerNameString.setKeyword(keyword, color, true);
        singerName.setValue(singerNameString);

    }
}
