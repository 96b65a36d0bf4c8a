package app.network;

/** A request about one entity to the backend; body is its encoded payload (JSON text). */
public final class ApiRequest {
    public final Object entity;
    public String body;

    public ApiRequest(Object entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        return "ApiRequest{entity=" + entity + ", body=" + body + '}';
    }
}
