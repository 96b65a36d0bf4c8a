package executors;

import android.util.ArrayMap;

import app.dispatch5.ThreadRunner;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** The listeners registered, each with the executor it is called on (null: the caller's thread). */
public final class ExecutorHolder {
    public final HashSet<ThreadRunner> listeners = new HashSet<>();
    public final ArrayMap<ThreadRunner, Executor> executors = new ArrayMap<>();
}
