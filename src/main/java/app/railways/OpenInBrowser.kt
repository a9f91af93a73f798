package app.railways

/** Request to open a URL in a browser. */
data class OpenInBrowser(val url: String, val title: String) : AlbumSaveTask
