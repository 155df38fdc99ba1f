/*
 * Gives a logged-in user server-backed versions of the like, unlike and liked-list operations for
 * songs and recitations, sending the stored token with each request. Every method enqueues an
 * asynchronous Retrofit call and reports through the optional listener. The like and unlike calls
 * report true once the server answers and then hand the same arguments to the HuLuUser
 * implementation; a network failure reports false and skips the parent. The two list queries
 * return a page of items with a total count, and fall back to an empty list and zero when the
 * request fails or the response check rejects it.
 */
package com.quatatec.hulumusic.user;

import android.content.Context;
import android.util.Pair;

import com.quavevex.bean.song.Song;
import com.quavevex.bean.thread.ThreadHelper;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.utils.GenericCompact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已经登录的用户对象
 */
public class LoginUser extends HuLuUser {

    /**
     * Package-private, so only code in the user package can create a logged-in user from an id,
     * token and nickname.
     */
    LoginUser(String yid, String token, String nickName) {
        super(yid, token, nickName);
    }

    @Override
    public void likeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> listener) {
        // Wraps the single code in a one-element list for the same collect endpoint the batch
        // method uses; the flag "1" marks a like, as opposed to "0" in the dislike methods.
        APIService.getAPIUser().collectSong(token, Arrays.asList(song.getCode()), "1").enqueue(new Callback<APIResult<String>>() {
            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {
                // The listener is optional; the request is still sent when it is null.
                if (listener != null) {
                    listener.onFinished(true);
                }
                // LoginUser.super is needed because a bare super inside this anonymous Callback
                // would refer to Callback's parent, not HuLuUser; the parent call runs only after
                // a server reply, so a failed request never reaches it.
                LoginUser.super.likeSong(context, song, listener);
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(false);
                }
            }
        });
    }

    @Override
    public void likeSongs(Context context, List<Song> songs, ThreadHelper.RunOnThreadHandler<Boolean> listener) {
        // Converts each song to its code with GenericCompact.map so the whole list goes in one
        // request instead of one per song.
        APIService.getAPIUser().collectSong(token, GenericCompact.map(songs, Song::getCode), "1").enqueue(new Callback<APIResult<String>>() {
            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {
                if (listener != null) {
                    listener.onFinished(true);
                }
                LoginUser.super.likeSongs(context, songs, listener);
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(false);
                }
            }
        });
    }

    @Override
    public void dislikeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> listener) {
        // Flag "0" tells the collect endpoint to remove the song from the liked set.
        APIService.getAPIUser().collectSong(token, Arrays.asList(song.getCode()), "0").enqueue(new Callback<APIResult<String>>() {
            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {
                if (listener != null) {
                    listener.onFinished(true);
                }
                LoginUser.super.dislikeSong(context, song, listener);
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(false);
                }
            }
        });
    }

    @Override
    public void getLikedSongs(Context context, int pageIndex, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> listener) {
        // pageIndex and pageSize are passed straight through; the server decides how pages are
        // numbered.
        APIService.getAPICore().getUserLikedSongs(pageIndex, pageSize, this.token).enqueue(new Callback<APIResult<APIListData<Song>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                if (listener != null) {
                    // The body is read only when APIHelper.checkListResponse accepts the response;
                    // otherwise the listener gets an empty list with total 0.
                    if (APIHelper.checkListResponse(response)) {
                        try {
                            // The total arrives as a string; for total "37" with ten items on the
                            // page, the listener receives the page and 37.
                            Integer total = Integer.parseInt(response.body().data.total);
                            listener.onFinished(Pair.create(response.body().data.pagelist, total));
                        } catch (Exception e) {
                            // If parsing throws, say because total is "abc" or null, the count
                            // falls back to the page size, so the same ten items would report 10.
                            listener.onFinished(Pair.create(response.body().data.pagelist, response.body().data.pagelist.size()));
                        }
                    } else {
                        listener.onFinished(Pair.create(new ArrayList<Song>(), 0));
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                if (listener != null) {
                    // A network failure looks like an empty result to the listener, so it cannot
                    // be told apart from a user with no liked songs.
                    listener.onFinished(Pair.create(new ArrayList<Song>(), 0));
                }
            }
        });
    }

    @Override
    public void likeRecitation(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> listener) {
        // Recitations are still Song objects but go to the separate collect-recitation endpoint,
        // with the same "1"/"0" flag convention as songs.
        APIService.getAPIUser().collectRecitation(token, Arrays.asList(song.getCode()), "1").enqueue(new Callback<APIResult<String>>() {
            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {
                if (listener != null) {
                    listener.onFinished(true);
                }
                LoginUser.super.likeRecitation(context, song, listener);
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(false);
                }
            }
        });
    }

    @Override
    public void likeRecitations(Context context, List<Song> recitations, ThreadHelper.RunOnThreadHandler<Boolean> listener) {
        APIService.getAPIUser().collectRecitation(token, GenericCompact.map(recitations, Song::getCode), "1").enqueue(new Callback<APIResult<String>>() {
            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {
                if (listener != null) {
                    listener.onFinished(true);
                }
                // As with songs, the parent's handling runs only after the server has replied.
                LoginUser.super.likeRecitations(context, recitations, listener);
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(false);
                }
            }
        });
    }

    @Override
    public void dislikeRecitation(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> listener) {
        APIService.getAPIUser().collectRecitation(token, Arrays.asList(song.getCode()), "0").enqueue(new Callback<APIResult<String>>() {
            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {
                if (listener != null) {
                    listener.onFinished(true);
                }
                LoginUser.super.dislikeRecitation(context, song, listener);
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(false);
                }
            }
        });
    }

    @Override
    public void getLikedRecitations(Context context, int pageIndex, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> listener) {
        // Uses the recitation service instead of the core service; the parsing and fallback rules
        // below match getLikedSongs.
        APIService.getRecitation().getUserLikedRecitations(pageIndex, pageSize, this.token).enqueue(new Callback<APIResult<APIListData<Song>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                if (listener != null) {
                    if (APIHelper.checkListResponse(response)) {
                        try {
                            Integer total = Integer.parseInt(response.body().data.total);
                            listener.onFinished(Pair.create(response.body().data.pagelist, total));
                        } catch (Exception e) {
                            listener.onFinished(Pair.create(response.body().data.pagelist, response.body().data.pagelist.size()));
                        }
                    } else {
                        listener.onFinished(Pair.create(new ArrayList<Song>(), 0));
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                if (listener != null) {
                    listener.onFinished(Pair.create(new ArrayList<Song>(), 0));
                }
            }
        });
    }
}
