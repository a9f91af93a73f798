package core

/**
 * The base of the screens outside the injected block (browser, update screen): the app's
 * BaseActivity (saved locale and theme, PIN lock unless isPinLockEnabled is false).
 */
typealias CoreActivity = app.base.BaseActivity
