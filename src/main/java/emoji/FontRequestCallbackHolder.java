package emoji;

/** Loads the emoji font and tells the callback how it ended. */
public interface FontRequestCallbackHolder {
    void load(EmojiLoadCallback callback);
}
