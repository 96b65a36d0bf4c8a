package scrolling;

/** Asks a list to scroll: mode 0 scrolls smoothly to position, any other mode jumps there. */
public final class ScrollCommand {
    public final int mode;
    public final int position;

    public ScrollCommand(int mode, int position) {
        this.mode = mode;
        this.position = position;
    }
}
