package re

/** The immutable map a d_2 builder builds. */
class q_2<K, V>(map: Map<K, V>) : Map<K, V> by map
