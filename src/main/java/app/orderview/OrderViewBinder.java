package app.orderview;

import dependencies.AppDependencies;

import fares.FareFetcher;

import labels.CouponLabels;
import labels.ScreenLabels;

import resources.IconNames;

import strings.CommonStrings;

import java.util.function.Supplier;

/**
 * A screen of the order built from the app's dependencies, by kind: 0 the ride order screen (its
 * views, {@link OrderViewBinding}, its icons and texts, and the fare fetcher its presenter gives it).
 */
public final class OrderViewBinder {
    public final AppDependencies dependencies;
    public final int kind;
    public final Object binding;
    public final IconNames icons = new IconNames();
    /** The texts shared by the screens, in the current language. */
    public final Supplier<CommonStrings> textsProvider;
    /** Fetches the order's fares; set by the presenter. */
    public FareFetcher fareFetcher;

    public OrderViewBinder(AppDependencies dependencies, int kind) {
        if (kind != 0) {
            throw new IllegalStateException("OrderViewBinder kind " + kind);
        }
        this.dependencies = dependencies;
        this.kind = kind;
        this.binding = new OrderViewBinding();
        this.textsProvider = () -> new CommonStrings(dependencies.context.getResources());
    }

    /** The screen's labels, read from the app's resources. */
    public CouponLabels labels() {
        return new ScreenLabels(dependencies.context);
    }
}
