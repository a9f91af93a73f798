// Stand-in for Play services' push-token service (FCM registration runs in Google Play services,
// which doesn't run here): it puts a token into firebase-messaging's own token cache, as a finished
// registration leaves it, so that FirebaseMessaging.getToken() answers with it. Tests install it.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class CachedTokenStandIn {
    private CachedTokenStandIn() {
    }

    /** Makes [token] the default app's current push token. */
    public static void install(Context context, String token) {
        new Store(context).saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token,
                new Metadata(context).getAppVersionCode());
    }
}
