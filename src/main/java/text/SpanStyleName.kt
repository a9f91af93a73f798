/*
 * Makes Compose's SpanStyle available under the same name in package text.
 */
package text

typealias SpanStyle = androidx.compose.ui.text.SpanStyle
