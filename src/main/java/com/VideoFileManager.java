/*
 * Queries the media store's external video table, newest first, turning each row into a VideoData
 * whose date, duration and size are already formatted for display. Folder listings are built from
 * those rows: getFolders groups every video by its parent directory, and getVideosInFolder narrows
 * a path query to direct children. Deletion goes by row id and removes the file from disk, then
 * its row.
 */
package com;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvaria.videoplayer.ModelData.VideoData;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads and deletes the device's videos through the media store. A folder is the directory that
 * directly holds a video.
 */
public class VideoFileManager {

    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    /**
     * query reads these columns by position 0 to 8, so this order must match those getters. Adding
     * or reordering a column means changing both.
     */
    private static final String[] PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE};

    private final Context context;
    private final ContentResolver resolver;

    public VideoFileManager(Context context) {
        this.context = context;
        resolver = context.getContentResolver();
    }

    /**
     * Every video, newest first.
     */
    public List<VideoData> getVideos() {
        return query(null, null);
    }

    /**
     * One entry per directory holding videos, with its video count and their summed size.
     */
    public List<FolderItem> getFolders() {
        // Keeps first-seen order. Videos arrive newest first, so folders are ordered by their
        // newest video.
        Map<String, FolderItem> folders = new LinkedHashMap<>();
        for (VideoData video : getVideos()) {
            File parent = new File(video.getData()).getParentFile();
            FolderItem folder = folders.get(parent.getPath());
            if (folder == null) {
                folder = new FolderItem();
                folder.setName(parent.getName());
                folder.setPath(parent.getPath());
                folders.put(parent.getPath(), folder);
            }
            folder.incrementVideoCount();
            folder.addSize(video.getSize());
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * The videos directly inside the folder, not those of its subfolders.
     */
    public List<VideoData> getVideosInFolder(String folderPath) {
        // LIKE on folder/% also matches deeper subfolders, and any _ or % in the path acts as a
        // wildcard. The parent check below drops every such extra match.
        List<VideoData> videos = query(MediaStore.Video.Media.DATA + " LIKE ?", new String[]{folderPath + "/%"});
        List<VideoData> inFolder = new ArrayList<>();
        for (VideoData video : videos) {
            if (folderPath.equals(new File(video.getData()).getParent())) {
                inFolder.add(video);
            }
        }
        return inFolder;
    }

    /**
     * Deletes each video's file and its media store row.
     */
    public void deleteVideos(List<Long> ids) {
        for (Long id : ids) {
            Uri video = ContentUris.withAppendedId(VIDEOS, id);
            // Reads the path before deleting the row, because afterwards the lookup would find no
            // row and return null.
            String path = FileUriHelper.getPath(context, video);
            if (path != null) {
                new File(path).delete();
            }
            resolver.delete(video, null, null);
        }
    }

    /**
     * Deletes the videos of each folder, on disk and in the media store.
     */
    public void deleteFolders(List<String> folderPaths) {
        // Collects every id first, then deletes them in one pass.
        List<Long> ids = new ArrayList<>();
        for (String folderPath : folderPaths) {
            for (VideoData video : getVideosInFolder(folderPath)) {
                ids.add(video.get_ID());
            }
        }
        deleteVideos(ids);
    }

    private List<VideoData> query(String selection, String[] selectionArgs) {
        List<VideoData> videos = new ArrayList<>();
        Cursor cursor = resolver.query(VIDEOS, PROJECTION, selection, selectionArgs,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list instead of an error.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                VideoData video = new VideoData();
                video.set_ID(cursor.getLong(0));
                video.setTitle(cursor.getString(1));
                video.setName(cursor.getString(2));
                video.setData(cursor.getString(3));
                // DATE_ADDED is in seconds, hence the × 1000 for Date. The text uses the device's
                // default locale.
                video.setDateAdded(DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(4) * 1000)));
                video.setMime(cursor.getString(5));
                video.setResolution(cursor.getString(6));
                // DURATION is in milliseconds and is formatted by formatDuration below.
                video.setDuration(formatDuration(cursor.getLong(7)));
                video.setSize(cursor.getLong(8));
                // Binary units, so 1536 bytes shows as 1.5 KiB.
                video.setSizeReadable(FileSizeFormatter.format(video.getSize(), false));
                videos.add(video);
            }
        } finally {
            cursor.close();
        }
        return videos;
    }

    /**
     * Milliseconds as m:ss, or h:mm:ss from one hour on.
     */
    static String formatDuration(long millis) {
        // Whole seconds, with any fraction dropped: 3725000 ms is 3725 s, which is at least 3600
        // and gives 1:02:05, while 65000 ms gives 1:05.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
