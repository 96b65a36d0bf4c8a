package listener;

import result.ResultEvent;

/**
 * Callback receiving one ResultEvent per delivery.
 */
public interface ResultListener {
    void onResult(ResultEvent result);
}
