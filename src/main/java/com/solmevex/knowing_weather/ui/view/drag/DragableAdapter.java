/*
 * Base RecyclerView adapter that lets the user reorder rows by long-press dragging in any
 * direction, swapping items in the backing list as the dragged row passes over others. The
 * constructor attaches an ItemTouchHelper. Its callback reads the adapter's dragable flag and
 * blocked position on every gesture, so setDragable and setDisableDragPosition apply to the next
 * drag. The held row is dimmed and restored on release or rebind. Swiping is not enabled.
 * Subclasses that override onBindViewHolder must call super to keep the alpha reset.
 */
package com.solmevex.knowing_weather.ui.view.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 可拖拽排序的RecyclerView适配器：长按拖动，移动时交换数据位置
 */
public abstract class DragableAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Held by reference rather than copied, so each drag swap also reorders the list the caller
     * passed in.
     */
    private List<T> dataList;
    /**
     * 是否可拖拽
     */
    private boolean dragable;
    /**
     * 不能拖拽的位置，-1为无
     */
    private int disableDragPosition = -1;

    public DragableAdapter(RecyclerView recyclerView, List<T> dataList) {
        this.dataList = dataList;
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // 复用的行可能停留在拖拽时的样式
        holder.itemView.setAlpha(1f);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public void setDisableDragPosition(int position) {
        this.disableDragPosition = position;
    }

    /**
     * Rejects the blocked position and anything outside the list, including -1
     * (RecyclerView.NO_POSITION) from a holder still waiting for layout.
     */
    private boolean canDrag(int position) {
        List<T> list = getDataList();
        return position != disableDragPosition && list != null && position >= 0 && position < list.size();
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Zero flags make the helper ignore this row, so a blocked row never starts a drag.
            if (!dragable || !canDrag(viewHolder.getAdapterPosition())) {
                return 0;
            }
            // All four directions allow dragging in grids as well as lists. The swipe flags are 0.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Checking the target as well stops other rows from landing on the blocked slot. For
            // example, with position 0 blocked, dragging row 2 upward stops at row 1.
            if (!canDrag(from) || !canDrag(to)) {
                return false;
            }
            // The helper reports one step per neighbour passed, so dragging from 3 to 1 swaps 3
            // with 2 and then 2 with 1.
            Collections.swap(getDataList(), from, to);
            notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press starts a drag only while dragable is true.
            return dragable;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Dimming is undone in clearView, and in onBindViewHolder for recycled rows.
                viewHolder.itemView.setAlpha(0.7f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
        }
    }
}
