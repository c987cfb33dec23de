/*
 * Rows are rebuilt here, never recycled, and the layout manager, item animator and fixed-size flag
 * are ignored, whereas the library needs a layout manager before it lays out any row.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android Support Library 28 RecyclerView: a vertical list that scrolls, with one
 * row per item, each made and bound by the adapter. Rows are not recycled; the layout manager and
 * item animator are taken but this list always lays its rows out one under another.
 */
public class RecyclerView extends ScrollView {
    final LinearLayout rows;
    private final List<ItemDecoration> itemDecorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        invalidate();
    }

    /**
     * A null adapter fails here, while the library accepts null and clears the list.
     */
    public void setAdapter(Adapter<?> adapter) {
        adapter.rows = rows;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private ViewGroup rows;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (rows == null) {
                return;
            }
            rows.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                VH holder = onCreateViewHolder(rows, 0);
                holder.adapterPosition = position;
                onBindViewHolder(holder, position);
                rows.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int adapterPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return adapterPosition;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void onDrawOver(Canvas canvas, RecyclerView parent) {
        }
    }
}
