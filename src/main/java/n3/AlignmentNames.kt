package n3

import androidx.compose.ui.Alignment

/** Alignment.End under its R8 field name on the Alignment constants (c_2). */
val c_2.u0: Alignment.Horizontal get() = Alignment.End
