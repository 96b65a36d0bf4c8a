// Stand-in for the tasks of gRPC's InternalSubchannel that follow a transport's readiness (kind 0)
// and its end (kind 1) (io.grpc.internal, renamed Je.x0_2 in the first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

/**
 * They move the subchannel's connectivity state, which gRPC keeps in the subchannel; no
 * subchannel state stands here, so there is nothing to move.
 */
public final class x0_2 implements Runnable {
    public final c1_2 listener;
    public final int kind;

    public x0_2(c1_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
