package app.network;

/** The way into the backend that a service's requests take: the client that runs them. */
public final class ApiGateway {
    public final RequestClient client;

    public ApiGateway(RequestClient client) {
        this.client = client;
    }
}
