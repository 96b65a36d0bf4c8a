package app.network;

/**
 * The backend API service that the app graph hands out; adapted for repositories by app.services.ApiServiceAdapter.
 */
public class ApiService {
}
