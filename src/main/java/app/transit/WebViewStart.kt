/*
 * A card status event that carries a start URL and an optional fallback URL.
 */
package app.transit

class WebViewStart(val startUrl: String, val fallbackUrl: String?) : CardStatusEvent()
