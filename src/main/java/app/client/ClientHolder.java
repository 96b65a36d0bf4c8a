/*
 * Keeps one process-wide Client and creates it on first request, so every caller shares the same
 * instance.
 */
package app.client;

import clientcore.Client;

import android.content.Context;

public final class ClientHolder {

    public static final ClientHolder INSTANCE = new ClientHolder();

    public Client client = null;

    // Lazily creates the shared client, preferring the application context.
    public static Client getClient(Context context) {
        // Locking INSTANCE makes the null check and the creation one step, so two threads can
        // never both build a Client.
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.client = new Client(false, context);
            }
            return INSTANCE.client;
        }
    }
}
