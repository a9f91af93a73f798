package hf

/** storage.SavedUrls under the package the transport web screen names. */
typealias SavedUrls = storage.SavedUrls
