/*
 * Runs as a suspending block that puts a string into a WebView without ever suspending. create
 * copies the instance with a new completion, invoke makes such a copy and runs it at once with a
 * successful Unit result, and invokeSuspend does the load in a single step. caseIndex picks the
 * mode: 1 passes the string to loadDataWithBaseURL as UTF-8 HTML with no base URL, and every other
 * value calls loadUrl, returning without a load when webView is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.bridge

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LoadUrlCoroutine(
    val webView: WebView?,
    val url: String,
    continuation: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // value is ignored; each branch copies webView, url and caseIndex.
        return when (caseIndex) {
            0 -> LoadUrlCoroutine(webView, url, completion as Continuation<Any?>, 0)
            1 -> LoadUrlCoroutine(webView, url, completion as Continuation<Any?>, 1)
            else -> LoadUrlCoroutine(webView, url, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (caseIndex) {
            0 -> (create(scope, continuation) as LoadUrlCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as LoadUrlCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as LoadUrlCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // getOrThrow rethrows a failed result before anything is loaded.
                result.getOrThrow()
                if (webView == null) {
                    return Unit
                }
                webView.loadUrl(url)
                return Unit
            }
            1 -> {
                result.getOrThrow()
                // Here the text is HTML content rather than an address
                webView!!.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
                return Unit
            }
            else -> {
                result.getOrThrow()
                if (webView == null) {
                    return Unit
                }
                webView.loadUrl(url)
                return Unit
            }
        }
    }
}
