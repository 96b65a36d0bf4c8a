package app.api;

/** The backend client that the app graph's geo provider gives; request APIs are built on it. */
public interface ApiClient {
}
