/*
 * Runs the ESimActivity and IptvActivity web-content composables for callers that hand over their
 * callbacks as untyped function objects. Each entry builds a composable lambda that casts the
 * callbacks to their typed forms and calls the screen's own composable. It then casts that lambda
 * to a plain function of composer and flags and invokes it on the given composer. The file-wide
 * suppression covers these unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.bridge

import android.webkit.WebChromeClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.eSim.ESimActivity

// The web screens' composables in their R8 form, as the merged lambdas call them: the callbacks as
// raw function objects, a nullable modifier (null: the default), then the composer and the change
// flags.

fun ESimActivity.WebContent(
    url: String,
    onPageStarted: Function1<*, *>,
    onPageFinished: Function1<*, *>,
    onError: Function2<*, *, *>,
    chromeClient: WebChromeClient,
    onBack: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // A null modifier becomes the bare Modifier, so the typed call gets its default; a callback
    // with other parameter types passes these casts and fails only when invoked.
    val content: @Composable () -> Unit = {
        WebContent(
            url,
            onPageStarted as (String) -> Unit,
            onPageFinished as (String) -> Unit,
            onError as (Int, String) -> Unit,
            chromeClient,
            onBack as () -> Unit,
            modifier ?: Modifier,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The same bridge for the IPTV screen, except that the modifier is non-null and passes through
 * unchanged.
 */
fun IptvActivity.renderWebContent(
    url: String,
    onPageStarted: Function1<*, *>,
    onPageFinished: Function1<*, *>,
    onError: Function2<*, *, *>,
    client: WebChromeClient,
    onRetry: Function0<*>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    // Casting the lambda to its compiled shape lets it run on the caller's composer without a
    // composable call site of its own.
    val content: @Composable () -> Unit = {
        renderWebContent(
            url,
            onPageStarted as (String) -> Unit,
            onPageFinished as (String) -> Unit,
            onError as (Int, String) -> Unit,
            client,
            onRetry as () -> Unit,
            modifier,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
