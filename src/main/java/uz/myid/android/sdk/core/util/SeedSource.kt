package uz.myid.android.sdk.core.util

import kotlin.random.Random

/**
 * The seeds the identity SDK's obfuscated dispatchers (e.g. capture2.SerialExecutor) pass to their
 * opaque predicates: any values serve, since the predicates give the same branch for every seed.
 */
object SeedSource {
    @JvmStatic
    fun nextSeed(): Int = Random.nextInt()
}
