// Stand-in for gRPC's SynchronizationContext (io.grpc.SynchronizationContext, renamed Ie.t0_2 in
// the first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Ie;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Runs its tasks one at a time, in the order given, on the thread that gives them. */
public final class t0_2 implements Executor {
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    @Override
    public void execute(Runnable task) {
        queue.add(task);
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable next;
                while ((next = queue.poll()) != null) {
                    next.run();
                }
            } finally {
                drainingThread.set(null);
            }
        } while (!queue.isEmpty());
    }
}
