package views;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.ViewState;
import typography.TextStyle;
import ui.PositionScroller;

import java.util.function.Function;

/**
 * The state of one view that shows a value (a text, an icon or a state) in a text style. Values
 * set before the view is bound are shown when it is.
 */
public class ViewItem extends ViewState {
    /** The colour of error texts. */
    public static final int ERROR_COLOR = 0xFFD32F2F;
    private Object value;
    /** Whether a value was set; until then the view keeps what its layout shows. */
    private boolean hasValue;
    private TextStyle style = TextStyle.NORMAL;
    private ColorStateList normalColors;

    public ViewItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public void setValue(Object value) {
        this.value = value;
        this.hasValue = true;
        render();
    }

    public final Object getValue() {
        return value;
    }

    public final void setStyle(TextStyle style) {
        this.style = style;
        render();
    }

    @Override
    public void unbind() {
        super.unbind();
        normalColors = null;
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof ImageView imageView) {
            if (hasValue && value == null) {
                imageView.setImageDrawable(null);
            } else if (value instanceof PositionScroller icon && icon.drawableId != 0) {
                imageView.setImageResource(icon.drawableId);
            }
        } else if (view instanceof TextView textView) {
            // The same text is not set again, so an input keeps its cursor while the user types.
            if (hasValue && (value == null || value instanceof CharSequence)
                    && !TextUtils.equals(textView.getText(), (CharSequence) value)) {
                textView.setText((CharSequence) value);
            }
            if (normalColors == null) {
                normalColors = textView.getTextColors();
            }
            if (style == TextStyle.ERROR) {
                textView.setTextColor(ERROR_COLOR);
            } else {
                textView.setTextColor(normalColors);
            }
        }
    }

    /** The bound view, or null when it is not a view. */
    protected final View boundView() {
        return view instanceof View v ? v : null;
    }
}
