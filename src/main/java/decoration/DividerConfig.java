package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets the rows of a list apart: a gap of the given dimension under each row but the last, with
 * the divider drawable drawn in it when one is given (none: the gap only).
 */
public final class DividerConfig extends RecyclerView.ItemDecoration {
    private final int size;
    private final Drawable divider;

    public DividerConfig(Context context, int sizeRes, Drawable divider) {
        this.size = context.getResources().getDimensionPixelSize(sizeRes);
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            divider.draw(canvas);
        }
    }
}
