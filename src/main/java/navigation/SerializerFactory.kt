package navigation

/**
 * The lazy serializer factories of the navigation routes under the name the route objects in
 * app.route use: the same numbered factories as [app.auth.ui.RouteFactory] (21 AddCard, 22
 * AddVirtualCard, 23 CardList, 24 EditCard, 25 the fares list, 26 Home, 27 the menu, 12 to 20 the
 * bus ticket routes), which builds them.
 */
class SerializerFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = app.auth.ui.RouteFactory(kind).invoke()
}
