package co

import androidx.compose.runtime.Composable
import app.theme.ProvideTheme

/** The app's theme (app.theme.ProvideTheme) made from [colorsProvider], around [content]. */
@Composable
fun AppTheme(colorsProvider: ColorsProvider, content: @Composable () -> Unit) = ProvideTheme(colorsProvider, content)
