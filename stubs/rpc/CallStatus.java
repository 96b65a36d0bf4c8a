// Stand-in for gRPC's Status (gRPC is not on the class path): how a call or a transport ended.
package rpc;

public class CallStatus {
    public final String description;

    public CallStatus(String description) {
        this.description = description;
    }
}
