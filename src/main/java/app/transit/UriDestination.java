package app.transit;

import android.net.Uri;

/**
 * Immutable NavigationDestination holding one Uri, set at construction.
 */
public final class UriDestination extends NavigationDestination {
    public final Uri uri;

    public UriDestination(Uri uri) {
        this.uri = uri;
    }
}
