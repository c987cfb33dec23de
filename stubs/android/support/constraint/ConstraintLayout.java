package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for ConstraintLayout (constraint-layout 1.1), which the app names only as a field type:
 * a framework RelativeLayout.
 */
public class ConstraintLayout extends RelativeLayout {

    /**
     * Lays out children as a RelativeLayout does; unlike the real ConstraintLayout, constraint
     * attributes have no effect.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
