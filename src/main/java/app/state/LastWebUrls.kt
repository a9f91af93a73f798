package app.state

/** The page each web screen showed when its web view was released; null until then. */
object LastWebUrls {
    @JvmField
    var eSimUrl: String? = null

    @JvmField
    var pageUrl: String? = null

    @JvmField
    var cinemaUrl: String? = null
}
