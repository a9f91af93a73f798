/*
 * Chooses between the public offer and the signed-in web page from the view model's state, with
 * the loading handler's spinner drawn over whichever one is shown. Accepting the offer goes out as
 * JobsAction.AcceptOffer through actionHandler, and the state that comes back decides the next
 * branch.
 */
@file:JvmName("JobsScreenKt")

package uz.genesis.asop.ui.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.LoadingHandler
import app.jobs.register.JobsAction
import app.jobs.register.JobsViewModel
import app.jobs.register.OfferContent

/**
 * The jobs screen: the public offer until the user, not yet registered with Alphacon, accepts it
 * (only where verifications are allowed), then the Alphacon page signed in with the user's token.
 */
@Composable
fun JobsScreen(
    areVerificationsAllowed: Boolean,
    actionHandler: (JobsAction) -> Unit,
    loadingHandler: LoadingHandler,
    modifier: Modifier,
    viewModel: JobsViewModel = viewModel(),
) {
    val state by viewModel.state.state.collectAsState()
    val loading by loadingHandler.loading.collectAsState()
    val context = LocalContext.current
    Box(modifier) {
        val url = state.url
        // The offer shows only while all three conditions hold. A registered user, an accepted
        // offer or a missing link falls through to the web page, and if url is null as well, only
        // the spinner can appear.
        if (!state.registered && !state.offerAccepted && state.publicOfferLink != null) {
            OfferContent(
                offerUrl = state.publicOfferLink.orEmpty(),
                onBackClick = { (context as? Activity)?.finish() },
                onNextClick = { if (areVerificationsAllowed) actionHandler(JobsAction.AcceptOffer) },
                onOfferClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) },
            )
        } else if (url != null) {
            // The token goes as the User-Token query parameter, as the page expects it.
            val page = "$url?User-Token=${state.userToken}"
            // The factory loads the page once. Update reloads only while the view has no URL, so a
            // later change of url or token does not reload a page that is already shown.
            AndroidView(
                factory = {
                    WebView(it).apply {
                        // JavaScript and DOM storage are turned on for the page, and a plain
                        // WebViewClient keeps its links loading inside this view rather than in a
                        // browser.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = WebViewClient()
                        loadUrl(page)
                    }
                },
                update = { if (it.url == null) it.loadUrl(page) },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The spinner is declared last in the Box, so it draws on top of the offer or the page.
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
