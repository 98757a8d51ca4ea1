// Stand-in for daimajia's RecyclerSwipeAdapter (the swipe library is not served on Maven Central): a
// RecyclerView adapter whose rows hold a SwipeLayout (found by getSwipeLayoutResourceId). In
// Single mode, opening one row closes the others that are shown; in Multiple mode rows open freely.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rows' SwipeLayouts are picked up as they attach, with no item manager for onBindViewHolder to
 * call as daimajia's adapter has; in Single mode, opening one closes the other open rows it
 * tracks.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<SwipeLayout> shown = new LinkedHashSet<>();
    private final SwipeLayout.SwipeListener single = new SwipeLayout.SwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode != Attributes.Mode.Single) return;
            for (SwipeLayout other : shown) {
                if (other != layout && other.isOpen()) other.close(true);
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        if (view instanceof SwipeLayout) {
            SwipeLayout layout = (SwipeLayout) view;
            layout.addSwipeListener(single);
            shown.add(layout);
        }
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        shown.removeIf(layout -> !layout.isAttachedToWindow() || isInside(layout, holder.itemView));
    }

    private static boolean isInside(View child, View root) {
        for (View v = child; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) return true;
        }
        return false;
    }
}
