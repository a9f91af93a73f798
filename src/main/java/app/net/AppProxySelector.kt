package app.net

/** The proxy selector of the app's HTTP client, under the name the injection graph gives it. */
typealias AppProxySelector = SystemProxySelector
