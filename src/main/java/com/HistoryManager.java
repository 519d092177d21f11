package com;

import android.content.Context;

import com.lorvaria.videoplayer.ModelData.VideoData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos played, newest first, kept in a file of the app's own storage so they outlast a
 * restart. A video played again moves to the top.
 */
public final class HistoryManager {

    private static final String FILE_NAME = "history";

    private HistoryManager() {
    }

    /**
     * Synchronized with the other public methods, so one thread's load-modify-save is not lost to
     * another's within this class.
     */
    public static synchronized void addVideo(Context context, VideoData video) {
        List<VideoData> history = loadHistory(context);
        // Null covers both a missing and an unreadable file, so an unreadable history is replaced
        // by a new one holding just this video.
        if (history == null) {
            history = new ArrayList<>();
        }
        removePath(history, video.getData());
        history.add(0, video);
        save(context, history);
    }

    /**
     * The saved history, or null when nothing was saved or it cannot be read.
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<VideoData> loadHistory(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<VideoData>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Drops the entry of the video at that path; a video not in the history changes nothing.
     */
    public static synchronized void removeFromHistory(Context context, String path) {
        List<VideoData> history = loadHistory(context);
        if (history != null) {
            removePath(history, path);
            save(context, history);
        }
    }

    private static void removePath(List<VideoData> history, String path) {
        // Walks backwards so a removal does not shift entries still to check. Every entry with
        // that path goes, not just the first.
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).getData().equals(path)) {
                history.remove(i);
            }
        }
    }

    private static void save(Context context, List<VideoData> history) {
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)))) {
            // Writes an ArrayList copy, so the stored object always casts back to a List on load.
            out.writeObject(new ArrayList<>(history));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
