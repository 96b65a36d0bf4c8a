// Stand-in for gRPC's ManagedChannelImpl (gRPC is not on the class path): the parts its transport
// listener reads and sets.
package core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelCore {
    /** Which of the channel's objects are in use (gRPC's InUseStateAggregator). */
    public static class UsageTracker {
        public final Set<Object> inUse = Collections.newSetFromMap(new IdentityHashMap<>());

        public synchronized void update(boolean used, Object object) {
            if (used) {
                inUse.add(object);
            } else {
                inUse.remove(object);
            }
        }
    }

    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final UsageTracker usageTracker = new UsageTracker();
    /** The channel's transport (its delayed transport in gRPC). */
    public final Object transportHandle = new Object();
    public boolean terminated;
    public boolean idle;
    /** Set once the channel is shut down and its transport is gone. */
    public boolean channelTerminated;

    /** Leaves (false) or enters idle mode. */
    public void updateIdleState(boolean enterIdle) {
        idle = enterIdle;
    }

    /** Ends the channel once it is shut down and its transport has terminated. */
    public static void maybeTerminate(ChannelCore channel) {
        if (!channel.channelTerminated && channel.shutdown.get() && channel.terminated) {
            channel.channelTerminated = true;
        }
    }
}
