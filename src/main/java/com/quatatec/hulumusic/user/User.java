/*
 * Holds a user's code, token and phone, plus observable maps of locally liked songs and
 * recitations, and keeps the app-wide current user in a static LiveData that starts as a
 * LocalUser. Credentials are written to and read from one private preferences file through save
 * and loadUser. If any stored field is missing, loadUser produces a LocalUser instead of a
 * LoginUser. The like and dislike calls only post bus events carrying the song code. A second
 * preferences file holds the agreement and badge flags.
 */
package com.quatatec.hulumusic.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.quatatec.hulumusic.events.RecitationLikeEvent;
import com.quatatec.hulumusic.events.SongLikeEvent;
import com.quatatec.hulumusic.model.LocalRecordedSong;
import com.quatatec.hulumusic.model.Song;
import com.quatatec.hulumusic.thread.ThreadHelper;
import com.quatatec.hulumusic.wxapi.WXUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class User  {
    String code;
    String token;
    String phone;
    public MutableLiveData<Map<String, LocalRecordedSong>> localLikedSongMap;
    public MutableLiveData<Map<String, LocalRecordedSong>> localLikedRecitationMap;
    public MutableLiveData<WXUserInfo> userInfoData;

    User(String code, String token, String phone) {
        this.code = code;
        this.token = token;
        this.phone = phone;
        // Every instance gets its own empty maps and a blank info object, so getValue on all three
        // is non-null right after construction.
        localLikedSongMap = new MutableLiveData<>(new HashMap<String, LocalRecordedSong>());
        localLikedRecitationMap = new MutableLiveData<>(new HashMap<String, LocalRecordedSong>());
        userInfoData = new MutableLiveData<>(new WXUserInfo());
    }

    public void save(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SaveKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("token", token);
        editor.putString("code", code);
        editor.putString("phone", phone);
        // commit writes synchronously, so the three values are stored before save returns.
        editor.commit();
    }
    /**
     * Missing keys read as empty strings, so a first launch or a partial save yields a LocalUser.
     * Only three non-empty values yield a LoginUser. Because this calls setValue, it must run on
     * the main thread.
     */
    public static void loadUser(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SaveKey, Context.MODE_PRIVATE);
        String token = pref.getString("token", "");
        String code = pref.getString("code", "");
        String phone = pref.getString("phone", "");
        if (token.equals("") || code.equals("") || phone.equals("")) {
            currentUser.setValue(new LocalUser());
        } else {
            currentUser.setValue(new LoginUser(code, token, phone));
        }
    }

    /**
     * A null or empty token counts as logged out; for example, a user built with token "abc"
     * returns true.
     */
    public boolean isLogin() {
        return token != null && token.length() > 0;
    }

    /**
     * Bound means the current info object exists and its openid is neither null nor empty.
     */
    public boolean isWXBound(){
        return userInfoData.getValue() != null
                && userInfoData.getValue().openid != null
                && !userInfoData.getValue().openid.equals("");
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

    static final String SaveKey = "current_user";
    /**
     * Process-wide current user, replaced as a whole by loadUser, didLoginWithUserCodeAndToken and
     * loadLocalUser.
     */
    static  MutableLiveData<User> currentUser = new MutableLiveData<>(new LocalUser());

    public static MutableLiveData<User> getCurrentUser() {
        return currentUser;
    }

    /**
     * Returns false for any code until the map has been filled, because the constructor starts it
     * empty.
     */
    public boolean hasLocallyLikedSong(String songCode) {
        return localLikedSongMap.getValue().containsKey(songCode);
    }

    public boolean hasLocallyLikedRecitation(String songCode) {
        return localLikedRecitationMap.getValue().containsKey(songCode);
    }

    /**
     * The user is published first and saved second, because save is called on whatever getValue
     * returns. setValue updates the value at once, so that is the new LoginUser.
     */
    public static void didLoginWithUserCodeAndToken(Context context, String code, String token, String phone) {
        currentUser.setValue(new LoginUser(code, token, phone));
        currentUser.getValue().save(context);
    }

    /**
     * The instance this is called on plays no part; the shared current user becomes a fresh
     * LocalUser even if this instance is a logged-in one.
     */
    public void load(Context context) {
        loadLocalUser(context);
    }

    static void loadLocalUser(Context context) {
        // Both liked collections load before setValue, so observers receive the user only after
        // both calls return.
        LocalUser user = new LocalUser();
        user.loadLocalLikedSongs(context);
        user.loadLocalLikedRecitations(context);
        currentUser.setValue(user);
    }

    public void likeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> completion) {
        // Posts an event with the song code and true. The three methods below differ only in event
        // type and flag, and none of these four touches the like maps.
        EventBus.getDefault().post(new SongLikeEvent(song.getCode(), true));
    }
    public void dislikeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> completion) {
        EventBus.getDefault().post(new SongLikeEvent(song.getCode(), false));
    }
    public void likeRecitation(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> completion) {
        EventBus.getDefault().post(new RecitationLikeEvent(song.getCode(), true));
    }
    public void dislikeRecitation(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> completion) {
        EventBus.getDefault().post(new RecitationLikeEvent(song.getCode(), false));
    }

    public void getLikedSongs(Context context, int page, int offset, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> completion) {}
    public void getLikedRecitations(Context context, int page, int offset, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> completion) {}

    public void likeSongs(Context context, List<Song> songs, ThreadHelper.RunOnThreadHandler<Boolean> completion) {}

    public void likeRecitations(Context context, List<Song> songs, ThreadHelper.RunOnThreadHandler<Boolean> completion) {}

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public boolean hasAgreement(Context context){
        // Agreement and badge flags live in a file named "shared", separate from the login file.
        // Agreement counts as given only when the stored string is exactly "1".
        SharedPreferences sp = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        return sp.getString("agreement", "").equals("1");
    }

    public void agreeAgreement(Context context){
        SharedPreferences sp = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("agreement", "1");
        editor.commit();
    }

    public boolean hasBadge(Context context){
        SharedPreferences sp = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        // Defaults to true when never written, so this stays true until checkBadge stores a value.
        return  sp.getBoolean("isBadge", true);
    }

    public void checkBadge(Context context){
       // Stores false; the two-argument form can also store true.
       checkBadge(context,false);
    }

    public void checkBadge(Context context,boolean isSign){
        SharedPreferences sp = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("isBadge", isSign);
        editor.commit();
    }

}
