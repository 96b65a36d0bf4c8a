package region;

/** What the app is set up with where the user is: whether only preorders are taken there. */
public final class RegionConfig {
    public final boolean onlyPreorders;

    public RegionConfig(boolean onlyPreorders) {
        this.onlyPreorders = onlyPreorders;
    }
}
