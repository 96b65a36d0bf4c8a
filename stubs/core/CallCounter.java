// Stand-in for gRPC's LongCounter (gRPC is not on the class path): a count of calls.
package core;

public interface CallCounter {
    void increment();
}
