// Stand-in for Firebase In-App Messaging (not served by the registry): the kinds of in-app message.
package com.google.firebase.inappmessaging.model;

/** The layout of an in-app message. */
public enum MessageType {
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
