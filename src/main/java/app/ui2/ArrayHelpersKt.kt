package app.ui2

/**
 * size is the start offset and length is the element count. Capacity assumes about 3 characters
 * per element plus the brackets.
 */
fun arrayToString(objectArr: Array<Any?>, size: Int, length: Int, obj: Collection<*>) = StringBuilder(length * 3 + 2).apply {
    append("[")
    repeat(length) { index ->
        if (index > 0) append(", ")
        // The check is by identity, so a collection containing itself prints a marker instead of
        // recursing.
        objectArr[size + index].also { element -> if (element === obj) append("(this Collection)") else append(element) }
    }
    append("]")
}.toString()

/**
 * Clears an array at a specified slice from [fromIndex] inclusive to [toIndex] exclusive.
 */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) = repeat(toIndex - fromIndex) { offset -> this[fromIndex + offset] = null }
