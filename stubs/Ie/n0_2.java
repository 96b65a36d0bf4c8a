// Stand-in for gRPC's Status (io.grpc.Status, renamed Ie.n0_2 in the first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Ie;

/** The outcome of a call or a transport: its code and what went wrong (null: nothing said). */
public final class n0_2 {
    public final String code;
    public final String description;

    public n0_2(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
