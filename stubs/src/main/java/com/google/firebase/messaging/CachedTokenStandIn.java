// Stand-in for Play services' push-token service (FCM registration runs in Google Play services,
// which doesn't run here): it puts a token into firebase-messaging's own token cache, as a finished
// registration leaves it, so that FirebaseMessaging.getToken() answers with it. Tests install it.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class CachedTokenStandIn {
    private CachedTokenStandIn() {
    }

    /**
     * Makes [token] the default app's current push token, in the cache of the context that the
     * default Firebase app keeps (an earlier test's, when the app outlived it).
     */
    public static void install(Context context, String token) {
        // FirebaseMessaging keeps its cache in a static field, which may hold an earlier test's.
        FirebaseMessaging.clearStoreForTest();
        FirebaseApp app = FirebaseApp.getInstance();
        Context cache = app.getApplicationContext();
        new Store(cache).saveToken("", Metadata.getDefaultSenderId(app), token, new Metadata(cache).getAppVersionCode());
    }
}
