// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: no Google service here, so no token ever arrives; the host hands its token in through FcmRegistrar.handleToken.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public class FirebaseInstanceId {

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return new FirebaseInstanceId();
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>();
    }
}
