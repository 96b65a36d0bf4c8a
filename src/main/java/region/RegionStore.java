package region;

import io.reactivex.rxjava3.core.Observable;

import sdk.RegionSdk;

/** The regions the user is in, as the regions service reports them. */
public final class RegionStore {
    public final RegionSdk sdk;

    public RegionStore(RegionSdk sdk) {
        this.sdk = sdk;
    }

    public Observable<RegionConfig> observe() {
        return sdk.regions;
    }
}
