/*
 * Looks up the activity's contentPreview ConstraintLayout behind a seed-driven branch. invoke
 * draws four values from WidgetRow.RowFactory.nextValue and calls buildPreviewLayout with v0 =
 * 364644037 and v4 = -364644037. A polynomial result of 1 returns the owner's contentPreview view.
 * Any other result recurses with the pair 839035547, -839035546, casts the nested result to
 * ConstraintLayout? and returns it.
 */
package uz.myid.android.sdk.callback10

import androidx.constraintlayout.widget.ConstraintLayout
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.view.widget.WidgetRow

/**
 * The activity whose contentPreview view is returned; the builder reaches it only through args[0].
 */
internal class PreviewLayoutLambda(@JvmField val owner: CaptureActivity) : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = WidgetRow.RowFactory.nextValue()
        val secondSeed = WidgetRow.RowFactory.nextValue()
        val thirdSeed = WidgetRow.RowFactory.nextValue()
        // The early seeds fill v3, v2 and v5 in draw order, and the inline fourth draw fills v1.
        return buildPreviewLayout(
            364644037,
            WidgetRow.RowFactory.nextValue(),
            secondSeed,
            args,
            firstSeed,
            -364644037,
            thirdSeed
        )
    }

    companion object {
        @JvmStatic
        fun buildPreviewLayout(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): Any? {
            // The masks t6 to t11 combine v0, v3 and v4 and are used only in the coefficients.
            val t6 = v0.inv()
            val t7 = (t6 or v4).inv()
            val t8 = v4.inv()
            val t9 = (t8 or v0).inv()
            val t10 = (v3.inv() or t8).inv() or t9
            val t11 = (v3 or t6).inv() or (t9 or t7)
            // On the entry call v4 + v0 = 0, so the linear term is -168536539 * v5 + v2; the
            // nested pair sums to 1, which gives -168536539 * v5 + 1 + v2.
            val mixed = DrawHelpers.squareOfLinear(v1, 1787681333, -168536539 * v5 + (v4 + v0 + v2))
            // An opaque predicate over the seed arguments selects the branch.
            if (DrawHelpers.polynomialValue(
                    mixed,
                    -2030960640,
                    v1 * 30625011 + (v5 * 1252505731 + (v2 * -925913209
                            + (t11 * 432 + (t10 * 432 + (t7 * -864 + (v0 * -925912777 + (v4 * -925914073 + 175428941))))))),
                    899809280,
                    1778253824 * mixed + (216268800 * v1 + (1604583424 * v5 + (366215168 * v2 + (-1289454384 * t11
                            + (t10 * -1289454384 + (-1716058528 * t7 + (-923239215 * v0 + (-1349843359 * v4 + 1460535296))))))))
                ) != 1
            ) {
                val self = args[0] as PreviewLayoutLambda
                val nestedArgs = arrayOf<Any?>(self)
                val firstSeed = WidgetRow.RowFactory.nextValue()
                val secondSeed = WidgetRow.RowFactory.nextValue()
                val thirdSeed = WidgetRow.RowFactory.nextValue()
                // The cast throws ClassCastException if the nested call returned some other
                // non-null object; a null passes through.
                val layout = buildPreviewLayout(
                    839035547,
                    WidgetRow.RowFactory.nextValue(),
                    secondSeed,
                    nestedArgs,
                    firstSeed,
                    -839035546,
                    thirdSeed
                ) as ConstraintLayout?
                System.identityHashCode(self)
                System.identityHashCode(self)
                return layout
            }
            // findViewById returns null when the layout has no contentPreview view, and that null
            // is returned as is.
            return (args[0] as PreviewLayoutLambda).owner.findViewById<ConstraintLayout>(R.id.contentPreview)
        }
    }
}
