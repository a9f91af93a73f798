package lookup

/** Looks a string up by two keys; null when there is none. */
interface StringLookup {
    fun lookup(s1: String?, s2: String?): String?
}
