package app.bottombar;

/**
 * Shows and hides the primary bottom bar of a host screen.
 */
public final class PrimaryBarController extends BottomBarController {

    public PrimaryBarController(Object host) {
        super(host);
    }
}
