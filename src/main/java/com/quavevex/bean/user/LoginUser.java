/*
 * Represents a signed-in user built from a stored code, token and phone. Its like calls forward to
 * User's versions. Its dislike, batch-like and listing overrides have empty bodies, so they do
 * nothing, never call their handlers, and use none of LocalUser's local storage.
 */
package com.quavevex.bean.user;

import android.content.Context;
import android.util.Pair;

import com.quavevex.bean.song.Song;
import com.quavevex.bean.thread.ThreadHelper;

import java.util.List;

public class LoginUser extends User {

    /**
     * Package-private, so instances are made within this package, for example by User.loadUser
     * when all three saved values are non-empty.
     */
    LoginUser(String code, String token, String phone) {
        super(code, token, phone);
    }

    @Override
    public void likeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        super.likeSong(context, s, handler);
    }

    @Override
    public void dislikeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
    }

    @Override
    public void likeSongs(Context context, List<Song> s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
    }

    @Override
    public void getLikedSongs(Context context, int page, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> handler) {
    }

    @Override
    public void likeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        super.likeRecitation(context, s, handler);
    }

    @Override
    public void dislikeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
    }

    @Override
    public void likeRecitations(Context context, List<Song> s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
    }

    @Override
    public void getLikedRecitations(Context context, int page, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> handler) {
    }
}
