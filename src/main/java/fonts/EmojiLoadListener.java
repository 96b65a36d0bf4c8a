package fonts;

/** Hears how loading the emoji font ended: its metadata, or the error. */
public interface EmojiLoadListener {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
