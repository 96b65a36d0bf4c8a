package features;

import store.ReviewManager;

/** The module of the app's features that the rating screen takes its review manager from. */
public final class FeatureModule {
    public final ReviewManager reviewManager;

    public FeatureModule(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    public ReviewManager reviewManager() {
        return reviewManager;
    }
}
