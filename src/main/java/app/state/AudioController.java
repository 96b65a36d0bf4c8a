package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** An input field state: the text the presenter sets and the user's edits (see ServiceSettings). */
public class AudioController extends ServiceSettings {
    public AudioController(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
