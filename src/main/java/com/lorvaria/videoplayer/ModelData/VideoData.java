/*
 * A plain bean for one media store row, filled by VideoFileManager's query. It holds display-ready
 * text for the date, duration and size next to the raw byte size.
 */
package com.lorvaria.videoplayer.ModelData;

import java.io.Serializable;

/**
 * One video as the media store lists it. It is Serializable so whole lists can go to the player in
 * an Intent and be kept as history.
 */
public class VideoData implements Serializable {

    /**
     * Fixed so saved lists stay readable. An incompatible change to this class makes reading the
     * history file fail, and HistoryManager then returns null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The media store row id, from which a content Uri is built for deletion.
     */
    private long _ID;
    private String title;
    private String name;
    private String data;
    /**
     * Formatted text, not a timestamp, so it cannot be sorted or compared as a date.
     */
    private String dateAdded;
    private String mime;
    private String resolution;
    private String duration;
    /**
     * The raw byte count, which getFolders sums per folder; sizeReadable holds its binary-unit
     * text.
     */
    private long size;
    private String sizeReadable;

    public long get_ID() {
        return _ID;
    }

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The video file's absolute path.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSizeReadable() {
        return sizeReadable;
    }

    public void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }
}
