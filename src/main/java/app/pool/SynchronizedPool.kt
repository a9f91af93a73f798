/*
 * Runs every acquire and release under one private lock, so each check and update happens as one
 * step.
 */
package app.pool

/**
 * Thread-safe pool holding up to 12 instances.
 */
class SynchronizedPool : ObjectPool(12) {
    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
