/*
 * Suspending two-argument function that returns true when either input is true.
 */
package app.scooter.map

class OrBooleansLambda() : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(a: Boolean, b: Boolean): Boolean {
        return a || b
    }
}
