// Stand-in for the part of Google Analytics for Firebase's uploader that takes an upload's answer
// (the SDK is not served by the registry): it keeps the last one.
package analytics;

import java.io.IOException;
import java.util.Map;

public class NetworkResponder {
    public String appId;
    public int status;
    public IOException error;
    public byte[] body;
    public Map headers;

    public synchronized void onResult(String appId, int status, IOException error, byte[] body, Map headers) {
        this.appId = appId;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }
}
