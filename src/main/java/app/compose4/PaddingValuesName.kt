package app.compose4

/** foundation-layout's PaddingValues under the package the screens import it from. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
