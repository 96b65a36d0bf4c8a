package sdk;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import region.RegionConfig;

/** The region the user is in, as the regions service reports it. */
public final class RegionSdk {
    public final BehaviorSubject<RegionConfig> regions = BehaviorSubject.createDefault(new RegionConfig(false));

    /** The region reported last. */
    public RegionConfig current() {
        return regions.getValue();
    }
}
