package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One labelled line of a receipt (the QR receipt's InfoRow: label left, value right, a divider under). */
@Composable
fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) = app.coroutines2.InfoRow(label, value, modifier)
