/*
 * Turns one Song into display-ready LiveData for a list item: its name, formatted length, progress
 * text and numeric audit status, plus playback flags and an index that the caller sets. Construct
 * the model first, then call setSong to fill the derived fields. The constructor only seeds
 * defaults, so until setSong runs the text fields are empty and status is 0.
 */
package com.quatatec.hulumusic.ui.recitation.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.TimeLineFormatter;

import java.util.Random;

public class MyWorksViewModel extends ViewModel {
    public MutableLiveData<Song> song;
    public MutableLiveData<Boolean> isPlaying;
    public MutableLiveData<Integer> index;
    public MutableLiveData<Integer> status;
    public MutableLiveData<CharSequence> songName;
    public MutableLiveData<CharSequence> timelength;
    public MutableLiveData<CharSequence> currentProgressString;
    public MutableLiveData<Long> currentProgress;

    public MyWorksViewModel() {
        this(new Song());
    }

    public MyWorksViewModel(Song song) {
        this.song = new MutableLiveData<>(song);
        isPlaying = new MutableLiveData<>(false);
        index = new MutableLiveData<>(0);
        status = new MutableLiveData<>(0);
        songName = new MutableLiveData<>("");
        timelength = new MutableLiveData<>("");
        currentProgressString = new MutableLiveData<>("");
        currentProgress = new MutableLiveData<Long>(0L);
    }

    public void setSong(Song song) {
        this.song.setValue(song);
        songName.setValue(song.getSongName());
        // Length is formatted only when its text is non-empty and is neither "0" nor "null";
        // otherwise timelength and currentProgressString keep their earlier values. Example:
        // "185000" divides to 185 before TimeLineFormatter.format, and the same total also seeds
        // currentProgressString.
        if (!TextUtils.isEmpty(song.getTimelength()) && !song.getTimelength().equals("0") && !song.getTimelength().equals("null")) {
            timelength.setValue(TimeLineFormatter.format(Long.parseLong(song.getTimelength()) / 1000));
            currentProgressString.setValue(TimeLineFormatter.format(Integer.parseInt(song.getTimelength()) / 1000));
        }

        // When auditStatus is present it must be numeric text, or parseInt throws; a missing or
        // "null" value leaves status unchanged.
        if (!TextUtils.isEmpty(song.getAuditStatus()) && !song.getAuditStatus().equals("null")) {
            status.setValue(Integer.parseInt(song.getAuditStatus()));
        }
    }

    public void setIndex(Integer index) {
        this.index.setValue(index);
    }

    public int[] colors = new int[]{
        R.drawable.shape_bg_work_40331a,
        R.drawable.shape_bg_work_193340,
        R.drawable.shape_bg_work_194019,
        R.drawable.shape_bg_work_401940
    };

    /**
     * Builds a new Random on each call and indexes into colors, which holds drawable resource ids
     * rather than color ints.
     */
    public int getRandomColor() {
        return colors[new Random().nextInt(colors.length - 1)];
    }
}
