// Stand-in for Google Analytics for Firebase's log (the SDK is not served by the registry): a
// logger per level, warnings and infos split by where they come from (the service, the client or
// neither).
package analytics;

import android.util.Log;

public class LogSink {
    public final LevelLogger errorLog = new LevelLogger(Log.ERROR);
    public final LevelLogger serviceWarning = new LevelLogger(Log.WARN);
    public final LevelLogger plainWarning = new LevelLogger(Log.WARN);
    public final LevelLogger clientWarning = new LevelLogger(Log.WARN);
    public final LevelLogger serviceInfo = new LevelLogger(Log.INFO);
    public final LevelLogger plainInfo = new LevelLogger(Log.INFO);
    public final LevelLogger clientInfo = new LevelLogger(Log.INFO);
    public final LevelLogger debugLog = new LevelLogger(Log.DEBUG);
    public final LevelLogger verboseLog = new LevelLogger(Log.VERBOSE);
}
