@file:Suppress("ClassName")

package v4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose UI semantics types under the names the decompiled files use. */
typealias k_2 = SemanticsPropertyReceiver
