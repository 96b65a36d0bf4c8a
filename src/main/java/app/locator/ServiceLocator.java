package app.locator;

import geocoding.GeocodingResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import network.ServerConfig;

/**
 * The services that code without injection finds by name: the repository of the backend's
 * address, which the crash-log job posts to.
 */
public final class ServiceLocator {
    /** Gives the backend addresses that are known, best first. */
    public static final class Repository {
        private final ArrayList<Object> servers = new ArrayList<>();

        /** Makes the address the first one given. */
        public synchronized void setServer(ServerConfig server) {
            servers.remove(server);
            servers.add(0, server);
        }

        /** The known addresses (as the response's results, none when none is known), on subscribe. */
        public Single<GeocodingResponse> loadSingle() {
            return Single.fromCallable(() -> {
                GeocodingResponse response = new GeocodingResponse();
                synchronized (this) {
                    response.results = servers.isEmpty() ? null : new ArrayList<>(servers);
                }
                return response;
            });
        }
    }

    public static Repository repository;

    private ServiceLocator() {
    }

    /** Sets the services up once; later calls keep them. */
    public static synchronized void init() {
        if (repository == null) {
            repository = new Repository();
        }
    }
}
