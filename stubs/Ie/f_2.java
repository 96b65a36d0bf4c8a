// Stand-in for gRPC's ChannelLogger (io.grpc.ChannelLogger, renamed Ie.f_2 in the first commit;
// gRPC is not on the class path, and the first commit reaches the private transport listener of its InternalSubchannel).
package Ie;

import android.util.Log;

import java.text.MessageFormat;

/** Logs a channel's events; levels count 1 debug, 2 info, 3 warning, 4 error. */
public final class f_2 {
    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    /** Logs the message at the level. */
    public void g(int level, String message) {
        Log.println(Log.DEBUG - 1 + level, tag, message);
    }

    /** Logs the message with its {0}, {1} ... filled in from the arguments, at the level. */
    public void h(String format, int level, Object... args) {
        g(level, MessageFormat.format(format, args));
    }
}
