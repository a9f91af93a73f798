package app.keys

/** The body of the inline `Updater.set(compositeKeyHash, SetCompositeKeyHash)` (hashing's). */
typealias KeyHashUpdater = hashing.KeyHashUpdater
