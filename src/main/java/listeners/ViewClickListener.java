package listeners;

import android.view.View;

import widgets.ItemViewHolder;

/**
 * A click listener of a row part; kind 1 passes a tap on the part (such as a section's header
 * bar) on to the element it holds (the section title), as if the element itself was tapped.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder target;
    public final View source;

    public ViewClickListener(int kind, ItemViewHolder target, View source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                if (target.view != source) {
                    target.view.performClick();
                }
        }
    }
}
