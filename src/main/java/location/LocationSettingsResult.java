package location;

/** What the system's "turn on location" dialog answered: its result code. */
public final class LocationSettingsResult {
    public final int resultCode;

    public LocationSettingsResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
