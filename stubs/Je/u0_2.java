// Stand-in for a task of gRPC's InternalSubchannel (io.grpc.internal, renamed Je.u0_2 in the first
// commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

/** Kind 0: marks the subchannel's transport in use or not. */
public final class u0_2 implements Runnable {
    private final int kind;
    private final z0_2 owner;
    private final v0_2 transport;
    private final boolean inUse;

    public u0_2(int kind, z0_2 owner, v0_2 transport, boolean inUse) {
        this.kind = kind;
        this.owner = owner;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        if (inUse) {
            owner.inUse.add(transport);
        } else {
            owner.inUse.remove(transport);
        }
    }
}
