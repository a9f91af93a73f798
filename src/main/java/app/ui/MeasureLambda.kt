/*
 * MeasureLambda is a one-argument function object holding an r_2 owner, a list, a LinkedHashMap
 * and a kind code; invoking it with an f1_2 hands that argument together with the two stored
 * collections to owner.e.
 */
package app.ui

import l4.f1_2
import r5.e
import r5.r_2

class MeasureLambda(
    @JvmField val owner: r_2,
    @JvmField val list: List<Any>,
    @JvmField val map: LinkedHashMap<Any, Any>,
    @JvmField val kind: Int
) : (f1_2) -> Unit {
    override fun invoke(measurable: f1_2) {
        // Every branch from 0 to 25 and the else branch make the same call with the same
        // arguments, so the outcome does not depend on kind; for example kind 3 and kind 99 both
        // reach owner.e(measurable, list, map).
        when (kind) {
            0 -> owner.e(measurable, list, map)
            1 -> owner.e(measurable, list, map)
            2 -> owner.e(measurable, list, map)
            3 -> owner.e(measurable, list, map)
            4 -> owner.e(measurable, list, map)
            5 -> owner.e(measurable, list, map)
            6 -> owner.e(measurable, list, map)
            7 -> owner.e(measurable, list, map)
            8 -> owner.e(measurable, list, map)
            9 -> owner.e(measurable, list, map)
            10 -> owner.e(measurable, list, map)
            11 -> owner.e(measurable, list, map)
            12 -> owner.e(measurable, list, map)
            13 -> owner.e(measurable, list, map)
            14 -> owner.e(measurable, list, map)
            15 -> owner.e(measurable, list, map)
            16 -> owner.e(measurable, list, map)
            17 -> owner.e(measurable, list, map)
            18 -> owner.e(measurable, list, map)
            19 -> owner.e(measurable, list, map)
            20 -> owner.e(measurable, list, map)
            21 -> owner.e(measurable, list, map)
            22 -> owner.e(measurable, list, map)
            23 -> owner.e(measurable, list, map)
            24 -> owner.e(measurable, list, map)
            25 -> owner.e(measurable, list, map)
            else -> owner.e(measurable, list, map)
        }
    }
}
