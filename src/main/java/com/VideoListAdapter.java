/*
 * Lists videos in a RecyclerView with per-row multi-selection, sizing each row from the screen
 * width and loading thumbnails asynchronously. Binding fills in the title, duration and
 * resolution, then starts a ThumbLoadTask that resolves the file's path on a background thread and
 * passes it to Picasso on the main thread. Each holder keeps one task reference, and a rebind
 * cancels the old task. Recycling cancels any Picasso request and shows the default image. A
 * SparseBooleanArray of selected positions only is shared by the toggle, clear, count and list
 * methods.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds only selected positions, each mapped to true; its size is the selected count.
     */
    private SparseBooleanArray selectedItems;
    private List<VideoData> videos;

    public VideoListAdapter(Context context, List<VideoData> videos) {
        selectedItems = new SparseBooleanArray();
        this.context = context;
        this.videos = videos;
    }

    /**
     * Requires an Activity context, because the cast throws ClassCastException for any other
     * Context.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videoview, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Called when a row leaves the screen, so a reused holder shows the placeholder instead of
     * another video's thumbnail.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseThumbnail((VideoViewHolder) holder);
    }

    public void releaseThumbnail(VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops a pending load so it cannot finish later into an image view that now belongs to a
        // different row.
        Picasso.with(this.context).cancelRequest(holder.thumbView);
        Picasso.with(this.context).load(R.drawable.default_video).into(holder.thumbView);
    }

    public void bindVideo(VideoViewHolder holder, int position) {
        VideoData item = videos.get(position);
        holder.titleView.setText(item.getTitle());
        holder.durationView.setText(item.getDuration());
        holder.resolutionView.setText(item.getResolution());
        ThumbRequest request = new ThumbRequest();
        // The file's Uri is resolved here on the main thread; turning it into a path is left to
        // the background task.
        request.uri = FileUriHelper.getUri(this.context, new File(item.getData()));
        // Each row is a quarter of the screen wide, with height at width divided by 1.3: a 1080 px
        // screen gives 270 by 207 px, since the int cast truncates 207.7.
        int screenWide = getScreenWidth(this.context)/4;
        holder.mainLayout.getLayoutParams().width = screenWide;
        holder.mainLayout.getLayoutParams().height = (int) (screenWide / 1.3);
        request.imageView = holder.thumbView;
        if (holder.task == null) {
            holder.task = new ThumbLoadTask();
        } else {
            // The holder may still be running a task from an earlier position, so it is cancelled
            // before a fresh one starts, because an AsyncTask can run only once.
            holder.task.cancel(true);
            holder.task = new ThumbLoadTask();
        }
        holder.task.execute(request);
        // The background is set in both branches so a recycled holder does not keep a stale
        // selection.
        if (selectedItems.get(position, false)) {
            holder.select();
        } else {
            holder.deselect();
        }
    }

    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        // Only this row is rebound, which also restarts its thumbnail load.
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public void removeItem(int position) {
        videos.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoViewHolder) holder, position);
    }

    /**
     * Keys come out in ascending order; for example, selecting 4 and then 1 yields [1, 4].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> indicesPositions = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); ++i) {
            indicesPositions.add(selectedItems.keyAt(i));
        }
        return indicesPositions;
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        View videoItem;
        RelativeLayout layout;
        TextView titleView;
        TextView durationView;
        TextView resolutionView;
        ImageView thumbView;
        RelativeLayout mainLayout;
        /**
         * The thumbnail task last started for this holder, or null before the first bind.
         */
        ThumbLoadTask task;

        VideoViewHolder(View itemView) {
            super(itemView);
            videoItem = itemView.findViewById(R.id.ddVideoItem);
            layout = itemView.findViewById(R.id.ddVideoLayout);
            titleView = itemView.findViewById(R.id.ddTextTitle);
            durationView = itemView.findViewById(R.id.ddTextDuration);
            resolutionView = itemView.findViewById(R.id.ddTextResolution);
            thumbView = itemView.findViewById(R.id.ddVideoThumb);
            mainLayout = itemView.findViewById(R.id.ddRelativeMain);
        }

        void select() {
            layout.setBackgroundResource(R.drawable.selector_item);
        }

        void deselect() {
            layout.setBackgroundResource(R.color.colorPrimaryDark);
        }
    }

    /**
     * Carries one thumbnail job between threads: uri and imageView are set before execute, and
     * path is filled in on the background thread.
     */
    class ThumbRequest {
        Uri uri;
        String path;
        ImageView imageView;
    }

    class ThumbLoadTask extends AsyncTask<ThumbRequest, Void, ThumbRequest> {

        private ThumbLoadTask() {}

        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs on the background thread and uses only the first request, filling in its path from
         * the Uri.
         */
        protected final ThumbRequest loadThumbnail(ThumbRequest... req) {
            ThumbRequest request = req[0];
            request.path = FileUriHelper.getPath(context, request.uri);
            return request;
        }

        protected void setThumbnail(ThumbRequest result) {
            // Keeps a task replaced by a newer bind from writing into the holder's image view.
            if (!isCancelled()) {
                Uri uri = null;
                try {
                    // A null path makes the File constructor throw; the error is printed and the
                    // null uri is still passed to Picasso below.
                    uri = Uri.fromFile(new File(result.path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(context).load(uri).into(result.imageView);
            }
        }

        @Override
        protected ThumbRequest doInBackground(ThumbRequest... params) {
            return loadThumbnail(params);
        }

        @Override
        protected void onPostExecute(ThumbRequest request) {
            // onPostExecute runs on the main thread, so the Picasso call in setThumbnail is made
            // there.
            setThumbnail(request);
        }
    }
}
