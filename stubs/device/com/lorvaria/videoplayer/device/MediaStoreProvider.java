/*
 * Stand-in for the device's media store (authority "media"), which Robolectric does not have: a
 * small SQLite-backed provider answering MediaStore.Video.Media queries, inserts, updates and
 * deletes, filled by scan() the way a media scanner would fill it from a folder's video files.
 */
package com.lorvaria.videoplayer.device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "video";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The table lives in memory, so rows last only as long as this provider instance, unlike
        // the device's media store, which keeps them on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, _size INTEGER, date_added INTEGER, mime_type TEXT, resolution TEXT, duration INTEGER)");
        return true;
    }

    /**
     * Adds a row for each video file under the folder, its subfolders included.
     */
    public static void scan(ContentResolver resolver, File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null : mimeType(name.substring(dot + 1).toLowerCase(Locale.US));
            if (file.isDirectory()) {
                scan(resolver, file);
            } else if (mime != null) {
                // scan() never fills the resolution and duration columns, which a device's media
                // scanner reads from the file itself; it guesses the MIME type from the file
                // extension alone.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Video.Media.TITLE, name.substring(0, dot));
                values.put(MediaStore.Video.Media.SIZE, file.length());
                values.put(MediaStore.Video.Media.DATE_ADDED, file.lastModified() / 1000);
                values.put(MediaStore.Video.Media.MIME_TYPE, mime);
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
    }

    private static String mimeType(String extension) {
        switch (extension) {
            case "mp4":
            case "m4v":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "webm":
                return "video/webm";
            case "mkv":
                return "video/x-matroska";
            case "avi":
                return "video/x-msvideo";
            case "mov":
                return "video/quicktime";
            default:
                return null;
        }
    }

    /**
     * A Uri ending in a row id narrows the selection to that row: this gives the selection, and
     * args() the arguments with the id added.
     */
    private static String selection(Uri uri, String selection) {
        if (rowId(uri) == null) {
            return selection;
        }
        return selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        String id = rowId(uri);
        if (id == null) {
            return selectionArgs;
        }
        String[] args = selectionArgs == null ? new String[1] : Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
        args[args.length - 1] = id;
        return args;
    }

    private static String rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(TABLE, projection, selection(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(TABLE, values, selection(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(TABLE, selection(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/video";
    }
}
