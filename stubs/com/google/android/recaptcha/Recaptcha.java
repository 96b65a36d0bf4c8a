package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google's reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha, not
 * served here): {@link #getTasksClient} gives a client for the site key at once. No Google server
 * is asked.
 */
public final class Recaptcha {
    private Recaptcha() {
    }

    /** The SDK's client (RecaptchaTasksClient) for one site key. */
    public static final class TasksClient {
        public final String siteKey;

        TasksClient(String siteKey) {
            this.siteKey = siteKey;
        }

        /**
         * Asks for a token that vouches for the action. No reCAPTCHA service is reachable here, so
         * the request fails the way the SDK's does when it cannot reach its server.
         */
        public Task<String> executeTask(String action) {
            return Tasks.forException(new java.io.IOException("reCAPTCHA service is not reachable for action " + action));
        }
    }

    /** Builds the client for the site key; a blank key fails the way the SDK does. */
    public static Task<TasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("reCAPTCHA site key is blank"));
        }
        return Tasks.forResult(new TasksClient(siteKey));
    }
}
