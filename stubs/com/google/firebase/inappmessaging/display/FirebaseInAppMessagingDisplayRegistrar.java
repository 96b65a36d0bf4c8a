// Stand-in for Firebase In-App Messaging (not served by the registry): the registrar of the display's component.
package com.google.firebase.inappmessaging.display;

import container.DependencyContainer;
import fiamui.InAppDisplay;

/** Builds the display of in-app messages. */
public final class FirebaseInAppMessagingDisplayRegistrar {
    /** The display for the app. */
    public static InAppDisplay a(FirebaseInAppMessagingDisplayRegistrar registrar, DependencyContainer container) {
        return new InAppDisplay();
    }
}
