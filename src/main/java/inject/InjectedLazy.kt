package inject

/** A dependency handed in as a provider and read with get() (the app's SingletonProvider). */
typealias InjectedLazy<T> = javax.inject.Provider<T>
