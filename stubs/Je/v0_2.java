// Stand-in for the transport of gRPC's InternalSubchannel (io.grpc.internal, its
// CallTracingTransport, renamed Je.v0_2 in the first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

/** A transport of a subchannel. */
public interface v0_2 extends J_2 {
}
