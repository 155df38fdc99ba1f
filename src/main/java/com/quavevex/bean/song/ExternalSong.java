/*
 * Mutable public fields copied from a media query. duration is an int, which holds up to about 24
 * days in milliseconds, and size is a long for files over 2 GB.
 */
package com.quavevex.bean.song;

import java.io.Serializable;

/**
 * A song file on the device, as the media store lists it (duration in ms, size in bytes).
 */
public class ExternalSong implements Serializable {
    public String song;
    public String singer;
    public String album;
    public String path;
    public int duration;
    public long size;
    public String upTime;
}
