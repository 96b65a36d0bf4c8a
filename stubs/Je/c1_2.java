// Stand-in for gRPC's ManagedClientTransport.Listener (io.grpc.internal, renamed Je.c1_2 in the
// first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

import Ie.n0_2;

/** Told of a transport's life: H shut down, J ready, d terminated, u in use or not. */
public interface c1_2 {
    void H(n0_2 status);

    void J();

    void d();

    void u(boolean inUse);
}
