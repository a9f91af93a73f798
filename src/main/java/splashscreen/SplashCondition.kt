package splashscreen

/** Asked by the splash whether it may go on (SplashIntroCallback answers from the connection state). */
interface SplashCondition {
    fun isSplashReady(): Boolean
}
