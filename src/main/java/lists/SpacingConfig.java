package lists;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a list's rows, read from dimension resources: the edge spacing before the first and
 * after the last row, and the spacing between rows, along the list's direction.
 */
public final class SpacingConfig extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int spacing;
    /** The inset of the rows from the list's sides, across the list's direction. */
    public final int sidePadding;

    public SpacingConfig(Resources resources, int edgeSpacingRes, int spacingRes) {
        edgeSpacing = resources.getDimensionPixelSize(edgeSpacingRes);
        spacing = resources.getDimensionPixelSize(spacingRes);
        sidePadding = 0;
    }

    /** Spacing whose rows are also inset from the list's sides by the side padding. */
    public SpacingConfig(Resources resources, int edgeSpacingRes, int sidePaddingRes, int spacingRes) {
        edgeSpacing = resources.getDimensionPixelSize(edgeSpacingRes);
        sidePadding = resources.getDimensionPixelSize(sidePaddingRes);
        spacing = resources.getDimensionPixelSize(spacingRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 ? edgeSpacing : spacing;
        int after = position == state.getItemCount() - 1 ? edgeSpacing : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, sidePadding, after, sidePadding);
        } else {
            outRect.set(sidePadding, before, sidePadding, after);
        }
    }
}
