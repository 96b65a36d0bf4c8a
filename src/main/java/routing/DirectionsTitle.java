package routing;

/** The title of a route's directions, and the views it is shown in. */
public final class DirectionsTitle {
    public TitleBinding binding;
    public CharSequence text;
}
