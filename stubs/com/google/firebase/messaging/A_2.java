// Stand-in for firebase-messaging's WithinAppServiceConnection.BindRequest (renamed A_2 in the
// first commit; the library's class is package-private and its task source private): one intent
// handed to the messaging service, whose task b completes once the service is done with it.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent sent to the service; b completes when the service has handled it. */
public final class A_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public A_2(Intent intent) {
        this.a = intent;
    }
}
