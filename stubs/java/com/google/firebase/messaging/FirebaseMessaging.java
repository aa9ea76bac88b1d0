// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (17.x shape: private constructor taking FirebaseInstanceId, reached by reflection).
package com.google.firebase.messaging;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessaging {
    private FirebaseMessaging(FirebaseInstanceId instanceId) {
    }
}
