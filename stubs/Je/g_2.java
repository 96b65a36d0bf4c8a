// Stand-in for the task of gRPC's InternalSubchannel that follows a transport's shutdown (kind 19)
// (io.grpc.internal, renamed Je.g_2 in the first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

/**
 * It moves the subchannel's connectivity state, which gRPC keeps in the subchannel; no subchannel
 * state stands here, so there is nothing to move.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object status;

    public g_2(int kind, Object listener, Object status) {
        this.kind = kind;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
    }
}
