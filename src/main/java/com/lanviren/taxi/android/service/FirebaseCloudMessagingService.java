package com.lanviren.taxi.android.service;

import com.google.firebase.messaging.FirebaseMessagingService;

/** The app's push messaging service: the push service's messages and new tokens come to it. */
public class FirebaseCloudMessagingService extends FirebaseMessagingService {
}
