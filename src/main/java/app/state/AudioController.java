package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** An input field state: the text the presenter sets and the user's edits (see ServiceSettings). */
public class AudioController extends ServiceSettings {
    public AudioController(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Asks for the input focus when given true (the view takes it when it is bound). */
    public final java.util.function.Consumer<Boolean> focus = flag -> {
        if (Boolean.TRUE.equals(flag) && view instanceof android.view.View input) {
            input.requestFocus();
        }
    };
}
