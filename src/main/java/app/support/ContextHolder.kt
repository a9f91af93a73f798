package app.support

/** Holds the context a lazily built cache is sized from. */
class ContextHolder(@JvmField val context: Any?)
