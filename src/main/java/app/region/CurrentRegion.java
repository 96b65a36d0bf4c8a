package app.region;

/** The city of the region the app is in now, as the region's answer names it (0 while none is known). */
public final class CurrentRegion {
    private static volatile long cityId;

    private CurrentRegion() {
    }

    /** The id of the current city; 0 while no region is known. */
    public static long cityId() {
        return cityId;
    }

    /** Takes the city of the region the app entered. */
    public static void setCityId(long id) {
        cityId = id;
    }
}
