/*
 * Checks that a string has a hyphen at a given index, throwing an IllegalArgumentException that
 * names the index and the character found otherwise.
 */
package uuid

internal open class HyphenChecker : HexWriter() {
    companion object {
        fun checkHyphen(index: Int, str: String) {
            if (str[index] != '-') {
                throw IllegalArgumentException(
                    ("Expected '-' (hyphen) at index "
                            + index
                            + ", but was '"
                            + str[index]
                            ) + '\'')
            }
        }
    }
}
