package network;

/** The backend's address; paths are resolved against it. */
public final class ServerConfig {
    public final String baseUrl;

    public ServerConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The address of the path on the backend. */
    public String urlFor(String path) {
        if (baseUrl.endsWith("/")) {
            return path.startsWith("/") ? baseUrl + path.substring(1) : baseUrl + path;
        }
        return path.startsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }
}
