/*
 * Shows the folders that hold videos in a vertical list and lets the user open one, or select
 * several to delete them or see their details. Touches on the list go to a gesture detector. A
 * long press starts a contextual action mode and selects the row, while a confirmed single tap
 * goes to onClick, which either toggles selection while the mode is active or opens the folder's
 * videos in a new fragment. The adapter, the action mode and the activity's folder list are shared
 * by the click, gesture and action handlers. Deleting removes the rows at once and passes the
 * folder paths to a background task, which reloads the activity's videos when it finishes.
 */
package com;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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

import com.lorvaria.videoplayer.Activities.VideoStartActivity;
import com.lorvaria.videoplayer.R;
import com.lorvaria.videoplayer.Views.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own item-touch listener, action-mode callback and click handler, so one instance
 * connects all three paths.
 */
public class FolderListFragment extends Fragment implements RecyclerView.OnItemTouchListener, ActionMode.Callback,
        View.OnClickListener {

    private Context context;
    /**
     * Non-null only while the contextual selection mode is shown; the click and long-press
     * handlers branch on it.
     */
    private ActionMode actionMode;
    private View rootView;
    /**
     * Replaced in onCreateView by the activity's shared list; the adapter is given that same list,
     * and the handlers look up positions in it.
     */
    private List<FolderItem> folders = new ArrayList<>();
    private MyRecyclerView recyclerView;
    /**
     * Created in onCreateView; it turns the raw events passed on by onInterceptTouchEvent into
     * long presses and confirmed taps.
     */
    private GestureDetector gestureDetector;
    private VideoFolderAdapter adapter;

    public FolderListFragment() {
    }

    public static FolderListFragment newInstance() {
        return new FolderListFragment();
    }

    /**
     * Toggles one row and shows the new count in the mode title, so actionMode must already be
     * set; both callers check or assign it first.
     */
    private void updateSelection(int position) {
        adapter.toggleSelection(position);
        actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedCount()));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        // Adapter positions of the selected rows; the loops below read folders at these positions,
        // so the list and the adapter's rows must still line up.
        final List<Integer> selected = adapter.getSelectedItems();

        switch (item.getItemId()) {
            case R.id.menu_delete:

                View dialog_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete, null);

                final TextView textMessage = dialog_layout.findViewById(R.id.message);
                final TextView titleMsg = dialog_layout.findViewById(R.id.ddTitleText);
                titleMsg.setText(getResources().getString(R.string.delete_folder));
                textMessage.setText(getResources().getString(R.string.this_will_delete_folder));
                final Button btnOk = dialog_layout.findViewById(R.id.ddButtonOk);
                final Button btnCancel = dialog_layout.findViewById(R.id.ddButtonCancle);

                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
                dialog.setContentView(dialog_layout);
                dialog.show();

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<String> paths = new ArrayList<>();
                        // Walks the selection from its end and reads each path before removeItem,
                        // so when the positions are in ascending order each removal only shifts
                        // rows already handled. For example, with rows 1 and 3 selected, row 3 is
                        // removed first and row 1 keeps its index.
                        for (int i = selected.size() - 1; i >= 0; i--) {
                            int pos = selected.get(i);
                            paths.add(folders.get(pos).getPath());
                            adapter.removeItem(pos);
                        }

                        // Only the disk deletion runs in the background, because the rows are
                        // already gone; finishing the mode then clears the selection through
                        // onDestroyActionMode.
                        new DeleteFoldersTask().execute(paths);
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

                // A single selected folder gets its full details; any other count gets only the
                // number selected and their combined size.
                if (adapter.getSelectedCount() == 1) {
                    View details_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_details_folder, null);
                    final TextView folder_name = details_layout.findViewById(R.id.folder_name);
                    final TextView folder_path = details_layout.findViewById(R.id.folder_path);
                    final TextView total_videos = details_layout.findViewById(R.id.total_videos);
                    final TextView video_size = details_layout.findViewById(R.id.size);
                    final Button btnDetailsOk = details_layout.findViewById(R.id.ddButtonOk);

                    // With one folder selected, this fills the fields from that folder.
                    for (int i = selected.size() - 1; i >= 0; i--) {
                        int pos = selected.get(i);
                        folder_name.setText(folders.get(pos).getName());
                        folder_path.setText(folders.get(pos).getPath());
                        // Locale.US keeps the count in ASCII digits whatever the device locale is.
                        total_videos.setText(String.format(Locale.US, "%d", folders.get(pos).getVideoCount()));
                        video_size.setText(FileSizeFormatter.format(folders.get(pos).getSize(), false));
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
                    View totals_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_details_multiple_folder, null);
                    final TextView file_size = totals_layout.findViewById(R.id.video_size);
                    final Button button_Ok = totals_layout.findViewById(R.id.ddButtonOk);
                    final TextView selected_folders = totals_layout.findViewById(R.id.total_selected);

                    // Sizes are added up in a long, so several large folders can be totalled
                    // without int overflow.
                    long total_size = 0;
                    for (int i = selected.size() - 1; i >= 0; i--) {
                        int pos = selected.get(i);
                        total_size = total_size + folders.get(pos).getSize();
                    }

                    selected_folders.setText("" + adapter.getSelectedCount());
                    file_size.setText(FileSizeFormatter.format(total_size, false));

                    final Dialog totalsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    totalsDialog.setContentView(totals_layout);
                    totalsDialog.show();

                    button_Ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            totalsDialog.dismiss();
                        }
                    });
                }
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Each call counts toward the interstitial ad before the view is checked, so a confirmed
        // tap on empty space below the rows also counts.
        InterstitialAdHelper.countAndShowAd(getActivity());
        if (view != null && view.getId() == R.id.ddFolderItem) {

            // Maps the tapped row view back to its index in folders.
            int pos = recyclerView.getChildAdapterPosition(view);

            // While selecting, a tap toggles the row, and deselecting the last row ends the mode.
            if (actionMode != null) {
                updateSelection(pos);

                if (adapter.getSelectedCount() == 0) {
                    actionMode.finish();
                }

            } else {

                // VideoListFragment uses folder_path to list the folder's videos and folder_name
                // as its title.
                Bundle open_folder = new Bundle();
                open_folder.putString("folder_path", folders.get(pos).getPath());
                open_folder.putString("folder_name", folders.get(pos).getName());

                VideoListFragment videos = new VideoListFragment();
                videos.setArguments(open_folder);

                FragmentTransaction fr = getFragmentManager().beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in, 0)
                        .replace(R.id.ddFrameFragment, videos, "open_folder");

                // A back stack entry is added only when the stack is empty; later opens replace
                // the fragment without a new entry, so this path adds at most one entry.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    fr.commit();
                } else {
                    fr.addToBackStack(null).commit();
                }
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Fills the contextual bar with the folder actions that onActionItemClicked handles.
        mode.getMenuInflater().inflate(R.menu.menu_folders, menu);

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is kept for the adapter, the gesture detector and DeleteFoldersTask.
        context = getActivity();

        rootView = inflater.inflate(R.layout.fragment_folderlist, container, false);

        // Assigns the activity's static list itself, so the activity, this fragment and its
        // adapter all hold the same list object.
        folders = VideoStartActivity.folders;

        adapter = new VideoFolderAdapter(context, folders);
        recyclerView = rootView.findViewById(R.id.rv_folders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Lets the fragment see every touch on the list before the rows do, which is how the
        // gesture detector gets its events.
        recyclerView.addOnItemTouchListener(this);
        gestureDetector = new GestureDetector(context, new FolderGestureListener());

        return rootView;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing the field lets the next long press start a fresh mode, and clearing the
        // adapter's selection drops the row highlights.
        actionMode = null;
        adapter.clearSelection();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Every touch goes through the detector; returning false leaves scrolling and all other
        // handling to the RecyclerView.
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public void onPause() {
        // Leaving the screen ends selection, and through onDestroyActionMode that also clears the
        // adapter's selection.
        if (actionMode != null)
            actionMode.finish();
        super.onPause();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The folder menu does not change with the selection, so false reports that nothing was
        // updated.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //don't need this
    }

    @Override
    public void onResume() {
        // Requires the host to be VideoStartActivity; it sets the title and marks the folders
        // entry in the activity's navigation.
        super.onResume();
        ((VideoStartActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.folders));
        ((VideoStartActivity) getActivity()).checkNavItem("folders");

    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        //don't need this
    }

    class FolderGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            // Finds the row under the press point; this is null when the press lands between or
            // below the rows.
            View v = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // Ignored while a mode is already active, because taps handle selection then.
            if (actionMode == null && v != null) {
                actionMode = getActivity().startActionMode(FolderListFragment.this);
                updateSelection(recyclerView.getChildAdapterPosition(v));
                super.onLongPress(motionEvent);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // Passes null when the tap misses every row; onClick checks for null before using the
            // view.
            FolderListFragment.this.onClick(recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()));
            return super.onSingleTapConfirmed(motionEvent);
        }
    }

    /**
     * Deletes the given folder paths off the UI thread, then has the activity reload its videos.
     */
    public class DeleteFoldersTask extends AsyncTask<List<String>, Void, Void> {

        @Override
        @SafeVarargs
        protected final Void doInBackground(List<String>... folderPath) {
            // Only the first list argument is read; the delete dialog passes exactly one list to
            // execute.
            VideoFileManager fileManager = new VideoFileManager(context);
            fileManager.deleteFolders(folderPath[0]);
            return null;
        }

        /**
         * Reloading runs on the UI thread after deletion, so the activity's lists are rebuilt from
         * what is now on disk. The activity kept in context is used, as getActivity() is null once
         * the user has left this fragment.
         */
        protected void onDeleted(Void result) {
            ((VideoStartActivity) context).loadVideos(true);
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread once doInBackground has returned.
            onDeleted(result);
        }
    }
}
