/*
 * Lists videos from one of three sources chosen by the fragment arguments: the activity's full
 * list, the watch history, or the files in one folder. As in the folder list, touches go to a
 * gesture detector. A long press opens a contextual action mode for selecting rows, and a
 * confirmed tap either toggles selection or starts the player with the whole list and the tapped
 * index. From Android 6.0 on, taps first require permission to write system settings and otherwise
 * open that settings screen. The action mode offers play, delete and details; deleting drops the
 * history entries and rows at once, deletes the videos in a background task, then reloads the
 * activity's lists.
 */
package com;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvaria.videoplayer.Activities.VideoPlayerActivity;
import com.lorvaria.videoplayer.Activities.VideoStartActivity;
import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.R;
import com.lorvaria.videoplayer.Views.MyRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends Fragment implements RecyclerView.OnItemTouchListener, ActionMode.Callback,
        View.OnClickListener {

    private Context context;

    private ActionMode actionMode;
    private GestureDetector gestureDetector;
    private MyRecyclerView recyclerView;
    /**
     * Starts empty and is set in onCreateView; it stays empty when no history is stored.
     */
    private List<VideoData> videos = new ArrayList<>();

    private VideoListAdapter adapter;
    /**
     * Kept from onCreateView so that onResume picks the title from the same source that chose the
     * list.
     */
    private Bundle arguments;
    private View rootView;

    public VideoListFragment() {
        //empty constructor for fragment
    }

    /**
     * Skips negative positions, such as RecyclerView's no-position value for a view not bound to a
     * row, and videos without a path. The player receives the whole list and the index rather than
     * just one video.
     */
    private void playVideo(int currentPosition) {
        // isAdded guards against starting the player after the fragment has left its activity,
        // when getActivity would return null.
        if (isAdded() && currentPosition >= 0) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            if (videos.get(currentPosition).getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("video_index", currentPosition);
                bundle.putSerializable("video_list", (Serializable) videos);
                intent.putExtra("video_info", bundle);
                startActivity(intent);
            }
        }
    }

    private void updateSelection(int position) {
        adapter.toggleSelection(position);
        // Toggles one row and shows the new count in the mode title; actionMode must already be
        // set.
        actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedCount()));
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        final List<Integer> selected = adapter.getSelectedItems();

        switch (item.getItemId()) {
            case R.id.menu_play:
                // Plays the first position in the selection list.
                playVideo(selected.get(0));
                return true;

            case R.id.menu_delete:
                View dialog_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete, null);

                final TextView textMessage = dialog_layout.findViewById(R.id.message);
                final TextView titleMsg = dialog_layout.findViewById(R.id.ddTitleText);
                titleMsg.setText(getResources().getString(R.string.delete_video));
                textMessage.setText(getResources().getString(R.string.this_will_delete_video));
                final Button btnOk = dialog_layout.findViewById(R.id.ddButtonOk);
                final Button btnCancel = dialog_layout.findViewById(R.id.ddButtonCancle);

                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
                dialog.setContentView(dialog_layout);
                dialog.show();

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<Long> ids = new ArrayList<>();
                        // Walks the selection from its end, collecting each ID and path before
                        // removeItem, so when the positions are ascending each removal only moves
                        // rows already handled. For example, with rows 0 and 2 selected, row 2 is
                        // handled first and row 0 keeps its index.
                        for (int i = selected.size() - 1; i >= 0; i--) {
                            int pos = selected.get(i);
                            ids.add(videos.get(pos).get_ID());
                            // History is removed by the video's path, so it must be read before
                            // the removal moves later rows up.
                            HistoryManager.removeFromHistory(context, videos.get(pos).getData());
                            adapter.removeItem(pos);
                        }

                        // The rows and history entries are already gone, so only the videos are
                        // deleted in the background, identified by the collected IDs.
                        new DeleteVideosTask().execute(ids);
                        dialog.dismiss();
                        mode.finish();
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });

                return true;

            case R.id.menu_details:

                // Exactly one selection shows the full metadata; any other count shows the number
                // selected and their summed size.
                if (adapter.getSelectedCount() == 1) {

                    View details_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_details_video, null);

                    final TextView video_title = details_layout.findViewById(R.id.video_title);
                    final TextView name = details_layout.findViewById(R.id.video_name);
                    final TextView path = details_layout.findViewById(R.id.video_path);
                    final TextView date_added = details_layout.findViewById(R.id.video_date_added);
                    final TextView mime = details_layout.findViewById(R.id.video_mime);
                    final TextView resolution = details_layout.findViewById(R.id.video_resolution);
                    final TextView duration = details_layout.findViewById(R.id.video_duration);
                    final TextView video_size = details_layout.findViewById(R.id.video_size);
                    final Button btnDetailsOk = details_layout.findViewById(R.id.ddButtonOk);

                    for (int i = selected.size() - 1; i >= 0; i--) {
                        int position = selected.get(i);
                        video_title.setText(videos.get(position).getTitle());
                        name.setText(videos.get(position).getName());
                        path.setText(videos.get(position).getData());
                        date_added.setText(videos.get(position).getDateAdded());
                        mime.setText(videos.get(position).getMime());
                        resolution.setText(videos.get(position).getResolution());
                        duration.setText(videos.get(position).getDuration());
                        video_size.setText(videos.get(position).getSizeReadable());
                    }

                    final Dialog detailsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    detailsDialog.setContentView(details_layout);
                    detailsDialog.show();

                    btnDetailsOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailsDialog.dismiss();
                        }
                    });
                } else {
                    View totals_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_details_multiple_video, null);

                    final TextView file_size = totals_layout.findViewById(R.id.video_size);
                    final Button button_Ok = totals_layout.findViewById(R.id.ddButtonOk);
                    final TextView selected_videos = totals_layout.findViewById(R.id.total_selected);

                    long total_size = 0;
                    // Totals are kept in a long, so several large files do not overflow.
                    for (int i = selected.size() - 1; i >= 0; i--) {
                        int position = selected.get(i);
                        total_size = total_size + videos.get(position).getSize();
                    }

                    selected_videos.setText("" + adapter.getSelectedCount());
                    file_size.setText(FileSizeFormatter.format(total_size, false));

                    final Dialog totalsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    totalsDialog.setContentView(totals_layout);
                    totalsDialog.show();

                    button_Ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            totalsDialog.dismiss();
                        }
                    });
                }

            default:
                return false;
        }
    }

    @Override
    public void onClick(View view) {
        // From Android 6.0 on, taps act only once the app may write system settings; without that
        // permission the tap opens the permission screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(getActivity())) {


                if (view != null && view.getId() == R.id.ddVideoItem) {

                    int pos = recyclerView.getChildAdapterPosition(view);

                    if (actionMode != null) {
                        updateSelection(pos);
                        // invalidate makes the framework call onPrepareActionMode again, so the
                        // first menu item's visibility follows the new count.
                        actionMode.invalidate();

                        // Deselecting the last row ends the mode, and onDestroyActionMode then
                        // clears the selection.
                        if (adapter.getSelectedCount() == 0) {
                            actionMode.finish();
                        }
                        // selection changes do not count towards the ad
                        return;

                    } else {
                        playVideo(pos);
                    }
                }

            } else {
                // Opens the system screen for this package's write-settings permission; the ad
                // counter below still advances afterwards.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        } else {
            // Before Android 6.0 the same tap handling runs without the settings check.
            if (view != null && view.getId() == R.id.ddVideoItem) {

                int pos = recyclerView.getChildAdapterPosition(view);

                if (actionMode != null) {
                    updateSelection(pos);
                    actionMode.invalidate();

                    if (adapter.getSelectedCount() == 0) {
                        actionMode.finish();
                    }
                    return;

                } else {
                    playVideo(pos);
                }
            }
        }
        // Reached after a play tap, a settings redirect or a tap that hit no video row, but never
        // after a change to the selection.
        InterstitialAdHelper.countAndShowAd(getActivity());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflates the video actions; onPrepareActionMode then adjusts the first item.
        mode.getMenuInflater().inflate(R.menu.menu_videos, menu);

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);

        // A null bundle means all videos, a history key means the history, and otherwise
        // folder_path names the folder, as FolderListFragment supplies it.
        arguments = getArguments();

        if (arguments == null) {
            // Uses the activity's static list object itself, not a copy.
            videos = VideoStartActivity.videos;
        } else if (arguments.getString("history") != null) {
            List<VideoData> videoDataList = HistoryManager.loadHistory(context);
            if (videoDataList != null) {
                videos = videoDataList;
            }
        } else {
            // Reads the folder's videos on the UI thread, each time the view is created.
            videos = new VideoFileManager(getActivity()).getVideosInFolder(arguments.getString("folder_path"));
        }

        adapter = new VideoListAdapter(context, videos);

        recyclerView = rootView.findViewById(R.id.ddRowVideos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Replaces the manager set above with a default LinearLayoutManager, which is also
        // vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnItemTouchListener(this);
        gestureDetector = new GestureDetector(context, new VideoGestureListener());
        return rootView;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        // Resetting the field lets the next long press start a new mode.
        adapter.clearSelection();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        // Feeds the detector and returns false, so the RecyclerView still scrolls and receives the
        // events.
        return false;
    }

    @Override
    public void onPause() {
        // Ends selection when the screen is left.
        if (actionMode != null)
            actionMode.finish();
        super.onPause();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Shows the first item for a single selection and hides it for several; with none
        // selected, its visibility is left as it was. Returning true tells the framework that the
        // menu was updated.
        if (adapter.getSelectedCount() == 1) {
            menu.getItem(0).setVisible(true);
        } else if (adapter.getSelectedCount() > 1) {
            menu.getItem(0).setVisible(false);
        }
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //don't need this
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title follows the same three cases as the list source in onCreateView.
        if (arguments == null) {
            ((VideoStartActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.all_videos));

        } else if (arguments.getString("history") != null) {
            ((VideoStartActivity) getActivity()).setActionBarTitle(context.getResources().getString(R.string.history));
        } else {
            ((VideoStartActivity) getActivity()).setActionBarTitle(arguments.getString("folder_name"));
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        //don't need this
    }

    class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent motionEvent) {
            View v = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // Starts a mode only when none is active and the press is on a row; startActionMode
            // calls onCreateActionMode, with this fragment as the callback.
            if (actionMode == null && v != null) {
                actionMode = getActivity().startActionMode(VideoListFragment.this);
                updateSelection(recyclerView.getChildAdapterPosition(v));
                super.onLongPress(motionEvent);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // findChildViewUnder returns null when the tap misses the rows; onClick accepts a null
            // view.
            VideoListFragment.this.onClick(recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()));
            return super.onSingleTapConfirmed(motionEvent);
        }
    }

    /**
     * Deletes videos by their IDs off the UI thread, then reloads the activity's lists from
     * onPostExecute.
     */
    public class DeleteVideosTask extends AsyncTask<List<Long>, Void, Void> {

        @Override
        @SafeVarargs
        protected final Void doInBackground(List<Long>... videoID) {
            // Only the single list passed to execute is read.
            VideoFileManager fileManager = new VideoFileManager(context);
            fileManager.deleteVideos(videoID[0]);
            return null;
        }

        protected void onDeleted(Void result) {
            // context keeps the activity after the user has left this fragment.
            ((VideoStartActivity) context).loadVideos(true);
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground has returned.
            onDeleted(result);
        }
    }
}
