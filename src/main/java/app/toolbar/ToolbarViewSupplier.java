/*
 * Lazily resolves toolbar resources and child views by index. Indexes 0, 3 and 4 give dimensions,
 * index 5 gives a size of at least one pixel, and indexes 1, 2 and any other index give child
 * views. Each value is boxed into an Object on return.
 */
package app.toolbar;

import app.function.FunctionBase;

import android.util.TypedValue;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanviren.taxi.design.customviews.toolbar.SmartAlignToolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarViewSupplier extends FunctionBase implements Function0 {
    public final int viewIndex;
    public final SmartAlignToolbar toolbar;

    public ToolbarViewSupplier(SmartAlignToolbar toolbar, int viewIndex) {
        super(0);
        this.viewIndex = viewIndex;
        this.toolbar = toolbar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (viewIndex) {
            case 0:
                // getDimension returns an unrounded float, boxed as Float, while indexes 3 and 4
                // use getDimensionPixelSize and return whole pixels as Integer.
                return toolbar.getResources().getDimension(2131166049);
            case 1:
                return (AppCompatTextView) toolbar.findViewById(2131362853);
            case 2:
                return (ImageButton) toolbar.findViewById(2131362857);
            case 3:
                return toolbar.getResources().getDimensionPixelSize(2131166099);
            case 4:
                return toolbar.getResources().getDimensionPixelSize(2131166100);
            case 5:
                {
                    // One scaled pixel, never less than one pixel.
                    int px = (int) TypedValue.applyDimension(2, 1.0F, toolbar.getResources().getDisplayMetrics());
                    // With a scaled density of 0.75, 1 sp gives 0.75, which the cast truncates to
                    // 0 and this line raises to 1.
                    return px < 1 ? 1 : px;
                }
            default:
                // Every index from 6 up, and every negative index, lands here.
                return (AppCompatTextView) toolbar.findViewById(2131362860);
        }
    }
}
