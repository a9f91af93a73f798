// F1 SCAFFOLD: the same function as in ContextExtensionsKt.kt (F2, still excluded). Drop when it lands.
package app.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Throwable.reportError() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
