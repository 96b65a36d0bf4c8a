package requests;

import java.util.ArrayDeque;

/** The requests waiting to be sent, oldest first. */
public final class RequestQueue extends ArrayDeque<PendingRequest> implements tasks.TaskQueue<PendingRequest> {
}
