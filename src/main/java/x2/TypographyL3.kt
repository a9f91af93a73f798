package x2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography.bodySmall under the R8 name the parking screens read it by (`l` with R8's suffix). */
val Typography.l_3: TextStyle get() = bodySmall
