package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** dpToPackedSizeFromLocal in the receiver form the schedule screen calls (`18.dpToPackedSizeFromLocal()`). */
@Composable
@JvmName("dpToPackedSizeFromLocalOf")
fun Int.dpToPackedSizeFromLocal(): TextUnit = nonScaledSp()
