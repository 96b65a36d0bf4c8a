package app.bottombar;

/**
 * Shows and hides the secondary bottom bar of a host screen.
 */
public final class SecondaryBarController extends BottomBarController {

    public SecondaryBarController(Object host) {
        super(host);
    }
}
