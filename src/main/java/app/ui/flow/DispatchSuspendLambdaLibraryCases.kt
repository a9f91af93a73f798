@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import android.view.textclassifier.TextClassificationManager
import app.diskcache.DiskLruCache2
import app.text.TextClassifierHelper
import app.text.TextClassifierSession
import app.text.TextViewKind
import sinks.DiscardingSink
import util.toBufferedSink
import java.io.IOException

/*
 * Cases of DispatchSuspendLambda that are library internals (case 2: the OkHttp/Coil DiskLruCache
 * cleanup job; case 9: the Compose foundation text-field TextClassifier session): they read the
 * library's private state, so they can't compile outside it; only the library starts them. Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */

// create(): the copies for kinds 2 and 9
private fun createCases(receiver: Any, continuation: Any?, kind: Int): Any? = when (kind) {
            2 -> DispatchSuspendLambda(receiver as DiskLruCache2, continuation, 2)
            9 -> DispatchSuspendLambda(receiver as TextClassifierSession, continuation, 9)
    else -> null
}

private fun case2(receiver: Any): Any? {
    when (2) {
            2 -> {
                val cache = receiver as DiskLruCache2
                synchronized(cache.lock) {
                    // An uninitialized or closed cache is left untouched, and no flag is changed.
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    try {
                        cache.trimToSize()
                    } catch (e: IOException) {
                        // A failed trim is recorded, and the journal check below still runs.
                        cache.mostRecentTrimFailed = true
                    }
                    try {
                        // Rewrite the journal once enough operations have piled up
                        if (cache.operationsSinceRewrite >= 2000) {
                            cache.writeJournal()
                        }
                    } catch (e: IOException) {
                        // After a failed rewrite, later journal writes go to a sink that discards
                        // them, so nothing more is written to the broken journal.
                        cache.mostRecentRebuildFailed = true
                        cache.journalWriter = toBufferedSink(DiscardingSink(0))
                    }
                }
            }
    }
    return Unit
}

private fun case9(receiver: Any): Any? {
    when (9) {
            9 -> {
                val classifier = receiver as TextClassifierSession
                val context = classifier.context
                val textViewKind = classifier.textViewKind
                val manager = context.getSystemService(TextClassificationManager::class.java)
                // This when has no else, so a new TextViewKind needs its own branch here.
                val widgetType = when (textViewKind) {
                    TextViewKind.EditableText -> "edittext"
                    TextViewKind.StaticText -> "textview"
                }
                // Runs before the classification context is built.
                TextClassifierHelper.prepare()
                val session = manager.createTextClassificationSession(
                    TextClassifierHelper.contextBuilder(context.packageName, widgetType).build()
                )
                classifier.classifierSession = session
                // The only kind whose result is a value other than Unit, namely the new session,
                // which is also stored on the receiver.
                return session
            }
    }
    return Unit
}
