/*
 * Single-method callback handed a ClientStateHolder through onResult.
 */
package app.listener;

import app.client.ClientStateHolder;

public interface ResultListener {
    void onResult(ClientStateHolder clientState);
}
