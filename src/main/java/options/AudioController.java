package options;

import feedback.OptionHolder;

/** The sound option: the choice (a String) is saved to its storage and told to its observers. */
public class AudioController extends OptionHolder<Object> {
    public AudioController(OptionStorage storage) {
        super(storage);
    }
}
