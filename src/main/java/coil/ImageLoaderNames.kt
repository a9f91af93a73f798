package coil


/** Coil 2's `ImageLoader` under its old package: the build has Coil 3 (as `c9.m_2` names it). */
typealias ImageLoader = coil3.ImageLoader
