/*
 * Shows a fractional progress value on a TimeLine widget and toggles its visibility without
 * collapsing the layout.
 */
package app.progress;

import app.binding.ValueView;

import widgets.PassengerViewModel;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.TimeLine;

import java.util.function.Consumer;

import kotlin.ranges.RangesKt;

public final class TimeLineProgressView extends PassengerViewModel implements ValueView {
    public TimeLineProgressView(Activity activity, int i) {
        super(activity, i);
    }

    // Hidden keeps the layout space (INVISIBLE), shown is VISIBLE.
    @Override
    public final void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 4);
    }

    @Override
    public final void setSource(Consumer consumer) {
    }

    // The value is a fraction that is scaled to 0..1000.
    @Override
    public final void setValue(Object value) {
        // The float is scaled and truncated toward zero before clamping: 0.4 gives 400, 1.5 gives
        // 1500 clamped to 1000, and -0.2 gives -200 clamped to 0.
        int progress = RangesKt.coerceIn((int) (((Number) value).floatValue() * 1000), 0, 1000);
        TimeLine timeLine = (TimeLine) this.view;
        timeLine.setMax(1000);
        timeLine.setProgress(progress);
    }
}
