// Stand-in for Firebase In-App Messaging (not served by the registry): the registrar of the messaging client's component. No messaging service can be reached
// here, so the client it builds keeps its impressions and rate limits in memory.
package com.google.firebase.inappmessaging;

import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;

import container.DependencyContainer;
import fiamcore.MessagingController;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Builds the messaging client. */
public final class FirebaseInAppMessagingRegistrar {
    /** The messaging client for the app, made from the app's components. */
    public static MessagingController a(FirebaseInAppMessagingRegistrar registrar, DependencyContainer container) {
        return new MessagingController(new MessagingController.CallbacksFactory(new ArrayList<>(), Clock.systemUTC(),
                Schedulers.io(), new HashMap<>(), new HashMap<>(), "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY",
                new ArrayList<>()));
    }
}
