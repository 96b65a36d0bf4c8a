/*
 * Draws a horizontal divider below every list row except the adapter's last item, and reserves
 * matching space under those rows. getItemOffsets adds the divider height to each qualifying row's
 * bottom inset, and onDraw paints the divider into exactly that gap. Both methods must therefore
 * use the same last-item test and the same height, or dividers would overlap rows or leave empty
 * gaps.
 */
package app.decor;


import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Public and mutable, and onDraw reads it on every pass, so replacing the drawable changes all
     * later draws.
     */
    public Drawable divider;
    public int dividerHeight;

    /** A divider of the app's divider colour and height. */
    public BottomDividerDecoration(Resources resources) {
        this.divider = new ColorDrawable(resources.getColor(R.color.list_divider, null));
        this.dividerHeight = resources.getDimensionPixelSize(R.dimen.list_divider_height);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get a bottom inset of dividerHeight and position 4 gets
        // none.
        if (recyclerView.getChildAdapterPosition(view) != recyclerView.getAdapter().getItemCount() - 1) {
            recyclerView.getAdapter();
            rect.bottom = this.dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Every child is visited; the check below skips the adapter's last item.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Hidden or zero-height rows draw nothing.
            if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0 && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                parent.getAdapter();
                // The divider starts below the row's bottom margin, so it lands in the inset and
                // not over the row. It spans the list width inside the horizontal padding.
                int top = view.getBottom() + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
                this.divider.setBounds(left, top, right, this.dividerHeight + top);
                this.divider.draw(c);
            }
        }
    }
}
