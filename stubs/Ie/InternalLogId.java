// Stand-in for gRPC's InternalLogId (io.grpc.InternalLogId; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Ie;

/** c: the number that names a channel, subchannel or transport in the logs and in channelz. */
public final class InternalLogId {
    public final String typeName;
    public final long c;

    public InternalLogId(String typeName, long c) {
        this.typeName = typeName;
        this.c = c;
    }

    @Override
    public String toString() {
        return typeName + "<" + c + ">";
    }
}
