// Stand-in for gRPC's InternalInstrumented (io.grpc.InternalInstrumented, renamed Ie.C_2 in the
// first commit; gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel): something whose stats channelz lists.
package Ie;

/** An entry of channelz. */
public interface C_2 {
}
