package app.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

import app.dispatch2.MutableState

import app.graphics.ColorDefaults

import app.theme.AppColors

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.tickets.Ticket

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex]; most cases store
 * their argument, or a value derived from it, in [state]. Kinds that nothing builds and that name
 * classes the first commit lacks are in StateSetterUnreachedCases.kt.
 */
class StateSetter(
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Every case casts its argument to the type it expects, so a mismatched caseIndex fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as String
                // Input longer than 8 characters is ignored and the previous value stays, e.g.
                // "ab12" stores "AB12".
                if (it.length <= 8) state.value = it.uppercase()
            }
            2 -> {
                val it = p1 as List<*>
                state?.value = it
            }
            4 -> {
                val it = p1 as String
                state.value = it
            }
            8 -> state.value = p1 as Boolean
            9 -> {
                val it = p1 as FocusState
                // Only gaining focus writes false, and losing focus leaves the state unchanged.
                if (it.hasFocus) state.value = false
            }
            10 -> state.value = p1 as String
            11 -> {
                val it = p1 as FocusState
                // Only gaining focus writes true, and losing focus leaves the state unchanged.
                if (it.hasFocus) state.value = true
            }
            12 -> state.value = p1 as String
            13 -> state.value = p1 as String
            14 -> state.value = p1 as String
            // Flips the stored flag, which must already be a non-null Boolean.
            16 -> state.value = !(state.value as Boolean)
            17 -> state.value = p1 as String
            21 -> {
                val it = p1 as Context
                // Each call builds a new WebView with JavaScript and DOM storage on and automatic
                // window opening off.
                val webView = WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.run {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        javaScriptCanOpenWindowsAutomatically = false
                    }
                    webViewClient = WebViewClient()
                    webChromeClient = WebChromeClient()
                }
                // The same instance is stored and returned, so the caller and the state refer to
                // one view.
                state.value = webView
                return webView
            }
            22 -> {
                val it = p1 as FocusState
                val color = if (it.hasFocus) AppColors.focusedColor else AppColors.unfocusedColor
                state.value = ColorDefaults(color)
            }
            23 -> {
                val it = p1 as String
                state.value = it
            }
            24 -> {
                val it = p1 as FocusState
                val color = if (it.hasFocus) AppColors.focusedColor else AppColors.unfocusedColor
                state.value = ColorDefaults(color)
            }
            25 -> state.value = p1 as String
            26 -> state.value = p1 as String
            else -> {
                // A ticket belongs to the selected card if its tag matches the card by alias or by id.
                val it = p1 as Ticket
                // Any caseIndex above 27 lands here (so would the kinds moved to
                // StateSetterUnreachedCases.kt, which nothing builds), and it is the only case that
                // returns a Boolean.
                return (it.idTag?.alias == (state.value as AbstractCard?)?.number) || (it.idTag?.id == (state.value as AbstractCard?)?.id)
            }
        }
        return Unit
    }
}
