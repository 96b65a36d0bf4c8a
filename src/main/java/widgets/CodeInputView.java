package widgets;

import android.text.InputFilter;
import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.ServiceSettings;

import java.util.function.Function;

/**
 * A code input of a screen model: a text input whose typed code is at least {@link #minLength}
 * and at most {@link #maxLength} characters long; the field takes no more than the maximum.
 */
public class CodeInputView extends ServiceSettings {
    /** The fewest characters a complete code has. */
    public final Length minLength = new Length(0);
    /** The most characters the field takes; 0 sets no limit. */
    public final Length maxLength = new Length(0);

    public CodeInputView(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof TextView field) {
            int max = maxLength.get();
            field.setFilters(max > 0 ? new InputFilter[] {new InputFilter.LengthFilter(max)} : new InputFilter[0]);
        }
    }

    /** A length bound of the code; setting it shows it on the field. */
    public final class Length {
        private int value;

        Length(int value) {
            this.value = value;
        }

        public void set(int value) {
            this.value = value;
            render();
        }

        public int get() {
            return value;
        }
    }
}
