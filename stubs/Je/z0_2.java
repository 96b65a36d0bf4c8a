// Stand-in for gRPC's InternalSubchannel (io.grpc.internal, renamed Je.z0_2 in the first commit;
// gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Je;

import Ie.InternalChannelz;
import Ie.f_2;
import Ie.n0_2;
import Ie.t0_2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A subchannel: its logger j, channelz h, the context k its state changes run in. */
public final class z0_2 {
    public final InternalChannelz h;
    public final f_2 j;
    public final t0_2 k;
    /** The transports in use. */
    public final Set<v0_2> inUse = ConcurrentHashMap.newKeySet();

    public z0_2(InternalChannelz h, f_2 j, t0_2 k) {
        this.h = h;
        this.j = j;
        this.k = k;
    }

    /** The status in short: its code, and what went wrong in parentheses when that is said. */
    public static String j(n0_2 status) {
        return status.description == null ? status.code : status.code + "(" + status.description + ")";
    }
}
