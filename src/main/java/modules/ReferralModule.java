package modules;

import api.ApiProvider;

import java.util.function.Supplier;

/**
 * The app graph's module of the profile screen's referral and account lookups: the backend APIs
 * they call ({@link #apiComponent}), the app's services (an app.services.AppServices) and the
 * component the module belongs to.
 */
public final class ReferralModule {
    public final ApiComponent apiComponent;
    /** Gives the app's services (an app.services.AppServices). */
    public final Supplier<?> servicesProvider;
    /** The component the module belongs to; only checked to be present. */
    public final Object component;

    public ReferralModule(ApiProvider apiProvider, Supplier<?> servicesProvider, Object component) {
        this.apiComponent = new ApiComponent(apiProvider);
        this.servicesProvider = servicesProvider;
        this.component = component;
    }

    /** The part of the module that gives the backend's APIs. */
    public static final class ApiComponent {
        private final ApiProvider apiProvider;

        public ApiComponent(ApiProvider apiProvider) {
            this.apiProvider = apiProvider;
        }

        public ApiProvider apiProvider() {
            return apiProvider;
        }
    }
}
