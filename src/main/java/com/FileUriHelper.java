package com;

import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Converts between video files and the Uris that name them: the media store's content Uri, and a
 * file Uri for the player.
 */
public final class FileUriHelper {

    private FileUriHelper() {
    }

    /**
     * The media store Uri of the video file, or its file Uri when the media store does not list it.
     */
    public static Uri getUri(Context context, File file) {
        // Matches on the stored absolute path, so a file reached through another path form is not
        // found and falls back to a file Uri.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + " = ?",
                new String[]{file.getAbsolutePath()}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file Uri or a media store Uri; null when the media store has no such
     * row.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri needs no lookup. Any other scheme is taken to be a media store Uri with a
        // DATA column.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The Uri the player opens the file with.
     */
    public static Uri getFileUri(Context context, File file) {
        // Always a file Uri, even when the media store lists the file.
        return Uri.fromFile(file);
    }
}
