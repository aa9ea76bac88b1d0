// Stand-in for Firebase's com.google.firebase.FirebaseOptions: built and handed to FirebaseApp; no Google service reads it here.
package com.google.firebase;

public class FirebaseOptions {
    private FirebaseOptions() {
    }

    public static class Builder {
        /**
         * Values dropped here, unlike Firebase.
         */
        public Builder setGcmSenderId(String gcmSenderId) {
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            return this;
        }

        public Builder setApiKey(String apiKey) {
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions();
        }
    }
}
