// Stand-in for Firebase In-App Messaging (not served by the registry): the app's display of in-app messages.
package com.google.firebase.inappmessaging;

import fiamcore.DisplayCallbacks;
import fiammodel.MessageModel;

/** Shows an in-app message, telling the callbacks what became of it. */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(MessageModel message, DisplayCallbacks callbacks);
}
