package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

/**
 * Stand-in for the Android Support Library 28 DividerItemDecoration: draws a thin grey line under
 * every row of a vertical RecyclerView but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        // Skips the last row; the library draws a divider after every row.
        for (int i = 0; i < parent.rows.getChildCount() - 1; i++) {
            float y = parent.rows.getTop() + parent.rows.getChildAt(i).getBottom();
            canvas.drawLine(0, y, parent.getWidth(), y, paint);
        }
    }
}
