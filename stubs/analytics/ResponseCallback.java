// Stand-in for Google Analytics for Firebase's network callback (the SDK is not served by the
// registry): the answer of an upload.
package analytics;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String appId, int status, IOException error, byte[] body, Map headers);
}
