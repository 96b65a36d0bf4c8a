package api;

/** Links that the backend serves for the app's pages; blank where it serves none. */
public final class AppLinks {
    /** The terms and conditions page. */
    public String termsUrl;
}
