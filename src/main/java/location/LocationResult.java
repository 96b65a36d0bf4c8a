package location;

/** The answer to a request of the location screen: the request's code and whether the user agreed (Activity.RESULT_OK). */
public final class LocationResult {
    public final int requestCode;
    public final int resultCode;

    public LocationResult(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public boolean isGranted() {
        return resultCode == android.app.Activity.RESULT_OK;
    }
}
