package app.hybrid

/**
 * The app icons the theme settings offer: each is an activity-alias of the launcher, named
 * [alias] under the app's package, that ComponentToggler turns on or off. Default is the icon the
 * app starts with.
 */
enum class ComponentAlias(val alias: String) {
    Default("DefaultIcon"),
    Dark("DarkIcon"),
}
