package oj

/** A string that equals another regardless of case, as the keys of a case-insensitive map. */
class d_2(val content: String) {
    private val hash: Int = content.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = (other as? d_2)?.content?.equals(content, ignoreCase = true) == true

    override fun hashCode(): Int = hash

    override fun toString(): String = content
}
