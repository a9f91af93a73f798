/*
 * Keeps released objects in a fixed array used as a stack, so acquire hands back the most recently
 * released object, or null when the pool is empty.
 */
package app.pool

/**
 * An object pool
 * @param maxPoolSize the maximum capacity of object pool
 */
open class ObjectPool(maxPoolSize: Int) {
    private val pool: Array<Any?>
    var size: Int = 0

    init {
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        pool = arrayOfNulls(maxPoolSize)
    }

    open fun acquire(): Any? = if (size > 0) {
        val lastPooledIndex = size - 1
        val instance = pool[lastPooledIndex]
        pool[lastPooledIndex] = null
        --size
        instance
    } else {
        null
    }

    /**
     * Entries are compared by identity, not equals; a repeat release throws, and a full pool
     * returns false without storing.
     */
    open fun release(instance: Any): Boolean {
        var found = false
        for (i in 0 until size) {
            if (pool[i] === instance) {
                found = true
                break
            }
        }
        if (found) throw IllegalStateException("Already in the pool!")
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }
}
