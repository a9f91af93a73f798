package webview

/** The web view's factory and release callbacks (kinds 5 and 6) under the name IndexedLambda uses. */
typealias WebViewLambda = app.ui.bridge.WebViewActionHandler
