package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The padding a Scaffold hands its content. */
typealias ContentPadding = PaddingValues

/** A Row's measure policy. */
typealias RowPolicy = MeasurePolicy

object Arrangements {
    @JvmField
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** `rowMeasurePolicy(horizontal, vertical)`, remembered, as the inlined `Row` builds it. */
typealias RowLayouts = layout.RowPolicies

/** `rememberBoxMeasurePolicy(alignment, propagateMinConstraints)`, as the inlined `Box` builds it. */
object BoxLayouts {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        s1.l_2.d(alignment, propagateMinConstraints)
}

/** The system bars' insets as padding. */
object InsetsPadding {
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
