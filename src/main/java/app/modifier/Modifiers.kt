package app.modifier

typealias ModifierCompanion = app.http2.ModifierCompanion
typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
