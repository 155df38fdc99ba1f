/*
 * Base app user that sets the shared currentUser and broadcasts like changes on the default
 * EventBus. loadUser reads token, code and phone from the "current_user" preferences. It sets
 * currentUser to a LocalUser when any of them is empty, and to a LoginUser otherwise.
 * didLoginWithUserCodeAndToken sets a LoginUser and has it save itself. The like and dislike
 * overrides post a SongLikeEvent or RecitationLikeEvent with the item's code and a liked flag, so
 * subscribers can update without holding this user.
 */
package com.quatatec.hulumusic.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.quavevex.bean.events.RecitationLikeEvent;
import com.quavevex.bean.events.SongLikeEvent;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.thread.ThreadHelper;
import com.quavevex.bean.user.User;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuLuUser extends User {

    /**
     * Package-private, so instances come from subclasses in this package such as LocalUser.
     */
    HuLuUser(String userCode, String token, String phone) {
        super(userCode, token, phone);
    }

    public static void loadUser(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; a missing key reads as the default and so falls into the
        // LocalUser branch below.
        SharedPreferences info = context.getSharedPreferences("current_user", 0);
        String token = info.getString("token", "");
        String userCode = info.getString("code", "");
        String phone = info.getString("phone", "");
        // A logged-in user needs all three values; for example, a stored token and code with no
        // phone still yields a LocalUser.
        if (token.equals("") || userCode.equals("") || phone.equals("")) {
            currentUser.setValue(new LocalUser());
        } else {
            currentUser.setValue(new LoginUser(userCode, token, phone));
        }
    }

    public static void didLoginWithUserCodeAndToken(Context context, String userCode, String token, String phone) {
        currentUser.setValue(new LoginUser(userCode, token, phone));
        // save is called on the LoginUser created on the line above.
        currentUser.getValue().save(context);
    }

    @Override
    public void likeSong(Context context,
                         Song song,
                         ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {

        // The event is posted right after the base call returns, without waiting for
        // finishHandler.
        super.likeSong(context, song, finishHandler);
        SongLikeEvent likeEvent = new SongLikeEvent(song.getCode(), true);
        EventBus.getDefault().post(likeEvent);
    }

    @Override
    public void dislikeSong(Context context,
                            Song song,
                            ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        // Only the unliked event is posted; the base dislikeSong is not called here.
        SongLikeEvent unLikeEvent = new SongLikeEvent(song.getCode(), false);
        EventBus.getDefault().post(unLikeEvent);
    }

    @Override
    public void likeRecitation(Context context, Song recitation, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        super.likeRecitation(context, recitation, finishHandler);
        RecitationLikeEvent recitationLikeEvent = new RecitationLikeEvent(recitation.getCode(), true);
        EventBus.getDefault().post(recitationLikeEvent);
    }

    @Override
    public void dislikeRecitation(Context context, Song recitation, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        // As in dislikeSong, only the event is posted and the base method is not called.
        RecitationLikeEvent recitationLikeEvent = new RecitationLikeEvent(recitation.getCode(), false);
        EventBus.getDefault().post(recitationLikeEvent);
    }

    @Override
    public void getLikedSongs(Context context, int lastDocId, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> finishHandler) {

    }

    @Override
    public void getLikedRecitations(Context context, int lastDocId, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> finishHandler) {

    }

    @Override
    public void likeSongs(Context context, List<Song> songs, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
    }

    @Override
    public void likeRecitations(Context context, List<Song> recitations, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
    }
}
