package app.graphics

/** A Compose colour under the name the files use. */
typealias AppColor = androidx.compose.ui.graphics.Color
