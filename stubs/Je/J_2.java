// Stand-in for gRPC's ConnectionClientTransport (io.grpc.internal, renamed Je.J_2 in the first
// commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

import Ie.InternalLogId;

/** A transport to a server; e: its log id. */
public interface J_2 {
    InternalLogId e();
}
