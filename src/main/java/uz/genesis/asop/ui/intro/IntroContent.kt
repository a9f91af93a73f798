package uz.genesis.asop.ui.intro

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.onboarding.OnboardingContent
import app.settings.AppSettings
import java.util.Locale

/**
 * The intro's three onboarding pages. The language chooser hands over the language's display name,
 * in the order uz, ru, en (LanguageChooser); the new locale is saved and the screen recreated in
 * it.
 * The last page's button finishes; the splash then marks the intro as shown (SplashIntroCallback).
 */
@Composable
fun IntroContent(
    modifier: Modifier = Modifier,
    onFinished: () -> Unit,
) {
    val context = LocalContext.current
    val settings = AppSettings.getInstance(context)
    Box(modifier) {
        OnboardingContent(
            selectedLang = settings.locale,
            onLangSelected = { name ->
                val index = listOf("O'zbekcha", "Русский", "English").indexOf(name)
                settings.locale = Locale(AppSettings.supportedLanguages[index.coerceAtLeast(0)])
                (context as? Activity)?.recreate()
            },
            onFinish = onFinished,
        )
    }
}
