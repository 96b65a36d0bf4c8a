package uirequest;

/**
 * A request to draw a view; handled is set, under the view controller's lock, once it has been
 * acted on.
 */
public final class RenderRequest {
    public boolean handled;
}
