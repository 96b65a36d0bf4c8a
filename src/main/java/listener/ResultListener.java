/*
 * Callback that is handed a ResultEvent through onResult.
 */
package listener;

import results.ResultEvent;

public interface ResultListener {
    void onResult(ResultEvent result);
}
