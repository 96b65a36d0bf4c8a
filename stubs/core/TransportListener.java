// Stand-in for gRPC's ManagedClientTransport.Listener (gRPC is not on the class path): told how a
// channel's transport goes.
package core;

import rpc.CallStatus;

public interface TransportListener {
    void onShutdown(CallStatus status);

    void onTerminated();

    void onInUse(boolean inUse);
}
