package app.bottombar;

import app.common.VisibilityChange;
import app.core2.TagLogger;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Shows and hides a bottom bar of a host screen: its animations run one at a time
 * ({@link #animationQueue}), and each change of the bar's visibility is told on
 * {@link #visibilityChanges}.
 */
public abstract class BottomBarController {
    public static final TagLogger LOG = TagLogger.forClass(BottomBarController.class);

    /** The screen the bar belongs to. */
    public final Object host;
    public final AnimationQueue animationQueue = new AnimationQueue();
    public final PublishSubject<VisibilityChange> visibilityChanges = PublishSubject.create();

    public BottomBarController(Object host) {
        this.host = host;
    }
}
