/*
 * Base user type holding code, token and phone, the LiveData maps of locally liked songs and
 * recitations, and a userInfoData LiveData. The static currentUser LiveData holds the active user:
 * loadUser and loadLocalUser choose it and set it, and save writes the three credentials to the
 * current_user preferences file. Its like, dislike and listing methods have empty bodies, which
 * LocalUser and LoginUser override. It also keeps app-wide agreement and badge flags in the shared
 * preferences file.
 */
package com.quavevex.bean.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.song.LocalRecordedSong;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.thread.ThreadHelper;
import com.quavevex.bean.wxapi.WXUserInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class User {
    protected String code;
    protected String token;
    protected String phone;
    final public static String SaveKey = "current_user";
    /**
     * Static, so one active user is shared app-wide; the setValue calls that change it must run on
     * the main thread.
     */
    public static MutableLiveData<User> currentUser = new MutableLiveData<User>();
    /**
     * Keyed by song code. It is never null after construction, which the has-liked checks rely on
     * when they call getValue directly.
     */
    public MutableLiveData<Map<String, LocalRecordedSong>> localLikedSongMap;
    public MutableLiveData<Map<String, LocalRecordedSong>> localLikedRecitationMap;
    public MutableLiveData<WXUserInfo> userInfoData;

    public User(String code, String token, String phone) {
        this.code = code;
        this.token = token;
        this.phone = phone;
        localLikedSongMap = new MutableLiveData<Map<String, LocalRecordedSong>>();
        localLikedRecitationMap = new MutableLiveData<Map<String, LocalRecordedSong>>();
        userInfoData = new MutableLiveData<WXUserInfo>();

        // LinkedHashMap keeps insertion order, but the getters sort by likedDate anyway.
        localLikedSongMap.setValue(new LinkedHashMap<>());
        localLikedRecitationMap.setValue(new LinkedHashMap<>());
    }

    public void save(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SaveKey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token",this.token);
        editor.putString("code",this.code);
        editor.putString("phone",this.phone);
        // commit blocks the calling thread until the file is written.
        editor.commit();
    }

    public static void loadUser(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SaveKey,Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token","");
        String code = sharedPreferences.getString("code","");
        String phone = sharedPreferences.getString("phone","");
        // Falls back to a LocalUser when any value is missing or empty; unlike loadLocalUser, it
        // does not load that user's liked lists.
        if (token.equals("") || code.equals("") || phone.equals("")) {
            currentUser.setValue(new LocalUser());
        } else {
            currentUser.setValue(new LoginUser(code, token, phone));
        }
    }

    public boolean isLogin(){
        // A LocalUser, with its empty token, is never logged in.
        return token != null && token.length() > 0;
    }

    public boolean isWXBound(){
        // Bound only when user info is set and its openid is non-null and non-empty.
        return userInfoData.getValue() != null && userInfoData.getValue().openid != null  && !userInfoData.getValue().openid.equals("");
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static MutableLiveData<User> getCurrentUser(){
        // Fills an empty LiveData with a plain User whose action methods do nothing, so callers
        // never get a null value.
        if(currentUser.getValue() == null){
            currentUser.setValue(new User("", "", ""));
        }
        return currentUser;
    }

    public void likeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {

    }

    public void dislikeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {

    }

    public boolean hasLocallyLikedSong(String code){
        if (TextUtils.isEmpty(code)) return false;
        // Checks only the in-memory map, so it stays false until a load or getter has filled the
        // map.
        return localLikedSongMap.getValue().containsKey(code);
    }

    public boolean hasLocallyLikedRecitation(String code){
        if (TextUtils.isEmpty(code)) return false;
        return localLikedRecitationMap.getValue().containsKey(code);
    }

    public void likeSongs(Context context, List<Song> s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {

    }

    public void getLikedSongs(Context context, int page, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> handler) {

    }

    /**
     * Replaces the current user with a new LocalUser whichever subclass this is.
     */
    public void load(Context context) {
        loadLocalUser(context);
    }

    /**
     * The loads finish later, on the main thread, so the user is set before its maps are filled.
     */
    static void loadLocalUser(Context context) {
        LocalUser u = new LocalUser();
        u.loadLocalLikedSongs(context);
        u.loadLocalLikedRecitations(context);

        currentUser.setValue(u);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean hasAgreement(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        // Agreement is stored as the string "1"; a missing or other value means not agreed.
        return sharedPreferences.getString("agreement", "").equals("1");
    }

    public void agreeAgreement(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("agreement", "1");
        edit.commit();
    }

    public boolean hasBadge(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared",Context.MODE_PRIVATE);
        // Defaults to true, so the badge shows until checkBadge stores false.
        return sharedPreferences.getBoolean("isBadge", true);
    }

    public void checkBadge(Context context){
        // Marks the badge as seen by storing false.
        checkBadge(context, false);
    }

    public void checkBadge(Context context, boolean isBadge){
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isBadge", isBadge);
        editor.commit();
    }

    public void likeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {

    }

    public void dislikeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {

    }

    public void likeRecitations(Context context, List<Song> s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {

    }

    public void getLikedRecitations(Context context, int page, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> handler) {

    }
}
