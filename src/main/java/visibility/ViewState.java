package visibility;

/** How a panel's view is shown. */
public enum ViewState {
    VISIBLE,
    INVISIBLE
}
