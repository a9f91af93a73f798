package theme

import androidx.compose.ui.graphics.Color

/** The card surface of the fixed colours (IndexedLambda's message and NFC cards): white, as the light surfaces the text colours sit on. */
val AppColors.cardBackground: Color get() = Color.White

/** The screen background of the fixed colours (the browser screen): the light palette's background. */
val AppColors.screenBackground: Color get() = lightBackground
