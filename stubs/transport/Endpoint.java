// Stand-in for a gRPC endpoint address (gRPC is not on the class path): its scheme, stored as the
// ordinal plus one of HTTPS, HTTP (see core.EnumNames).
package transport;

public class Endpoint {
    public final int scheme;

    public Endpoint(int scheme) {
        this.scheme = scheme;
    }
}
