package tasks;

import config.ConfigsHolder;

import java.util.function.Supplier;

/** A text of the shared texts, read when it is asked for; kind 0: the loading overlay's text. */
public final class TextCallback implements Supplier<String> {
    public final ConfigsHolder texts;
    public final int kind;

    public TextCallback(ConfigsHolder texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 0:
                return texts.loadingText();
            default:
                throw new IllegalStateException("No text callback of kind " + kind);
        }
    }
}
