/*
 * An immutable row model for the song action sheet. The constructor fixes title, icon and author
 * once, and the getters only read them, so one instance can be reused safely across list rebinds.
 * title and author may be null if passed so.
 */
package com.quavevex.bean.api;

/**
 * One row of the song action sheet: its title, icon and the author shown under it.
 */
public class SongActionFragmentV2AdapterBean {
    private final String title;
    private final int icon;
    private final String author;

    public SongActionFragmentV2AdapterBean(String title, int icon, String author) {
        this.title = title;
        this.icon = icon;
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getAuthor() {
        return author;
    }
}
