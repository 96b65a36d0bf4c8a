// Stand-in for gRPC's InternalChannelz (io.grpc.InternalChannelz; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Ie;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** c: the client transports (sockets) that channelz lists, by their log id's number. */
public final class InternalChannelz {
    public final Map<Long, C_2> c = new ConcurrentHashMap<>();
}
