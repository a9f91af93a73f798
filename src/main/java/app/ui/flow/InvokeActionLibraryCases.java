package app.ui.flow;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

// InvokeAction's kind 12: OkHttp's own lambda (Handshake's lazy peer certificates), which R8 merged
// into this hub; nothing in the app builds it, and it calls OkHttp's internal Handshake.a. Moved
// here unchanged; this file stays out of the build (build/excluded.txt).
final class InvokeActionLibraryCases {
    public Function0 lastPathLeadingSlash;

    public final Object invoke() {
        switch (12) {
            case 12:
                // Tag 12 does not invoke the function here. It passes the function to Handshake.a
                // and returns that result.
                return Handshake.a(this.lastPathLeadingSlash);
        }
        return null;
    }
}
