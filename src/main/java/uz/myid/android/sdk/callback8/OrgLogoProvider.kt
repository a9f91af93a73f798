/*
 * Supplies the activity's organization logo ImageView through a no-argument function object.
 * invoke passes this provider, four ActivitySeed.callbackTwo samples and a fixed align and seed
 * pair to resolve. resolve derives bit masks from seed, tag and align and feeds them, with a
 * square from DrawHelpers, into polynomialValue. Depending on whether that value equals 1, it
 * returns the R.id.imgOrgLogo lookup or calls itself again with a different fixed pair. No
 * counters are kept.
 */
package uz.myid.android.sdk.callback8

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R

/** Resolves the organization logo [ImageView] of [NativeCallbackActivity]. */
internal class OrgLogoProvider(@JvmField val activity: NativeCallbackActivity) : Lambda<ImageView?>(0), () -> ImageView? {

    companion object {
        // An opaque predicate selects either the lookup or a call back into this method.
        @JvmStatic
        fun resolve(salt: Int, hi: Int, lo: Int, args: Array<Any?>, align: Int, seed: Int, tag: Int): ImageView? {
            // salt, hi and lo only enter through squareOfLinear and the linear terms; every mask
            // is built from seed, tag and align alone.
            val notSeed = seed.inv()
            val notTag = tag.inv()
            val alignMask = (notSeed or align).inv()
            val notAlign = align.inv()
            val seedMask = notAlign or seed
            val tagMask = (tag or seedMask).inv()
            val crossMask = (notSeed or notTag).inv() or alignMask or tagMask
            val unionMask = tagMask or (notSeed or notAlign or notTag).inv()
            val restMask = seedMask.inv() or alignMask
            val square = DrawHelpers.squareOfLinear(salt, -1595597844, -573665793 * lo + (seed + align + hi))
            if (DrawHelpers.polynomialValue(square, 1827733504,
                    salt * -1943733020 + (lo * 1405922725 + (hi * 2143800411 +
                    (restMask * 162 + (unionMask * 324 + (crossMask * -324 + (align * 2143800249 + (seed * 2143800573 - 1595758))))))),
                    -911933440,
                    497221632 * square + (833617920 * salt + (1316749312 * lo + (-377225216 * hi + (-1410634874 * restMask +
                    (1473697548 * unionMask + (-1473697548 * crossMask + (1033409659 * align + (-1787860089 * seed + 959184896))))))))) != 1) {
                // The cast throws ClassCastException unless args[0] is an OrgLogoProvider, and
                // findViewById yields null when the current layout has no view with this id.
                return (args[0] as OrgLogoProvider).activity.findViewById<ImageView>(R.id.imgOrgLogo)
            }
            val nextArgs = arrayOf<Any?>(args[0] as OrgLogoProvider)
            val tagArg = ActivitySeed.callbackTwo()
            val hiArg = ActivitySeed.callbackTwo()
            val loArg = ActivitySeed.callbackTwo()
            // Each nested pass redoes the whole computation with the pair 841449237 and
            // -841449237; a value is produced only when some pass reaches the lookup branch.
            return resolve(ActivitySeed.callbackTwo(), hiArg, loArg, nextArgs, 841449237, -841449237, tagArg)
        }
    }

    override fun invoke(): ImageView? {
        val args = arrayOf<Any?>(this)
        val tagArg = ActivitySeed.callbackTwo()
        val hiArg = ActivitySeed.callbackTwo()
        val loArg = ActivitySeed.callbackTwo()
        return resolve(ActivitySeed.callbackTwo(), hiArg, loArg, args, -530625997, 530625998, tagArg)
    }
}
