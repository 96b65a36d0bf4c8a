package app.services;

import app.network.ApiService;

/**
 * Adapts the backend API service for the repositories that the app graph builds on it.
 */
public final class ApiServiceAdapter {
    public final ApiService service;

    public ApiServiceAdapter(ApiService service) {
        this.service = service;
    }
}
