package api;

/** The backend's answer about the passenger's last ride; ride is null when there was none. */
public class LastRideResponse {
    public Object ride;
}
