/*
 * Shows folder items in a RecyclerView and tracks a multi-selection by adapter position.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands it to bindFolder, which fills in
 * the name and video count and paints the selected or normal background. The selection is a
 * SparseBooleanArray that holds only selected positions, so its size is the selected count and its
 * keys are the selected indices. Toggling or clearing the selection notifies the RecyclerView so
 * the affected rows are rebound.
 */
package com;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvaria.videoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class VideoFolderAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds only selected positions, each mapped to true; deselecting deletes the key rather than
     * storing false.
     */
    private SparseBooleanArray selectedPositions;
    private List<FolderItem> folders;

    public VideoFolderAdapter(Context context, List<FolderItem> folders) {
        selectedPositions = new SparseBooleanArray();
        this.context = context;
        this.folders = folders;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videofolder, parent, false);
        return new FolderViewHolder(view);
    }

    public void bindFolder(FolderViewHolder holder, int position) {
        FolderItem item = folders.get(position);
        holder.nameView.setText(item.getName());
        // For example, a folder with 3 videos reads "3 Videos".
        holder.countView.setText(item.getVideoCount() + " Videos");

        // The background is set in both branches because a recycled holder may still show the
        // previous row's selection.
        if (selectedPositions.get(position, false)) {
            holder.select();
        } else {
            holder.deselect();
        }
    }

    public void toggleSelection(int position) {
        if (selectedPositions.get(position, false)) {
            selectedPositions.delete(position);
        } else {
            selectedPositions.put(position, true);
        }
        // Rebinds just this row so its background matches the new state.
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedPositions.clear();
        // Every visible row is rebound, since any of them may have been selected.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public void removeItem(int position) {
        folders.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFolder((FolderViewHolder) holder, position);
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so the list is ascending: toggling 5 and then 2
     * yields [2, 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> indicesPositions = new ArrayList<>(selectedPositions.size());
        for (int i = 0; i < selectedPositions.size(); ++i) {
            indicesPositions.add(selectedPositions.keyAt(i));
        }
        return indicesPositions;
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView nameView;
        TextView countView;

        FolderViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ddFolderItemLayout);
            nameView = itemView.findViewById(R.id.ddFolderName);
            countView = itemView.findViewById(R.id.ddTotalVideos);
        }

        public void select() {
            layout.setBackgroundResource(R.drawable.selector_item);
        }

        public void deselect() {
            layout.setBackgroundResource(R.color.colorPrimaryDark);
        }
    }
}
