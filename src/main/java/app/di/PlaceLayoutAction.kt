/*
 * A placement callback that takes an f1_2 scope and positions stored Placeable values according to
 * mode. Mode 0 places three fixed pieces. Mode 1 walks an array of lines and takes each line's
 * column from an IntArray. Mode 2, which is set only by the secondary constructor, asks an
 * alignment function for the spot. Fields are cast in each branch, so the arguments must suit the
 * mode.
 */
package app.di

import l4.MeasureScope
import l4.Placeable
import l4.f1_2
import l5.LayoutDirection
import l5.j_2
import l5.l_2
import app.compose4.i1_2
import app.compose4.u0_2
import app.compose4.w0_2

class PlaceLayoutAction(
	val offset: Int,
	val itemPadding: Int,
	val mode: Int,
	val firstPlaceable: Any,
	val secondPlaceable: Any,
	val extra: Any,
) : (Any?) -> Any {

	/**
	 * Sets mode to 2 and stores placeable first and chartMeasurePolicy second, the order that the
	 * else branch casts them back in.
	 */
	constructor(
		chartMeasurePolicy: i1_2,
		offset: Int,
		placeable: Placeable,
		itemPadding: Int,
		measureScope: MeasureScope,
	) : this(offset, itemPadding, 2, placeable, chartMeasurePolicy, measureScope)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any {
		return when (mode) {
			0 -> {

				val backgroundPlaceable = firstPlaceable as Placeable
				val textPlaceable = secondPlaceable as Placeable
				val imagePlaceable = extra as Placeable
				val scope = p1 as f1_2

				f1_2.k(scope, backgroundPlaceable, 0, 0)
				scope.j(textPlaceable, offset - textPlaceable.a, itemPadding / 2, 0.0f)
				scope.j(
					imagePlaceable,
					0, backgroundPlaceable.i + itemPadding, 0.0f
				)
			}

			1 -> {
				val lines = firstPlaceable as Array<Placeable>
				val layout = secondPlaceable as w0_2
				val wholeTexts = extra as IntArray
				val scope = p1 as f1_2
				var index = 0
				// index and wholeTexts both follow the array order, so wholeTexts needs at least
				// as many entries as lines.
				lines.forEach { placeable ->
					val column = index++
					val amount = (placeable.t() as? u0_2)?.c

					val xx = offset - placeable.i

					f1_2.h(
						scope,
						placeable,
						wholeTexts[column],

						amount?.c(xx, LayoutDirection.Ltr, placeable, itemPadding) ?: layout.b.a(0, xx)
					)
				}
			}

			else -> {
				val chartMeasurePolicy = secondPlaceable as i1_2
				val placeable = firstPlaceable as Placeable
				val scopeMeasure = extra as MeasureScope
				val scope = p1 as f1_2
				val align = chartMeasurePolicy.v0

				val x1 = offset - placeable.a

				// x in the high 32 bits, y in the low 32 bits
				val packedSize = (x1.toLong() shl 32) or ((itemPadding - placeable.i).toLong() and 0xffffffffL)
				f1_2.i(scope, placeable, (align(l_2(packedSize), scopeMeasure.layoutDirection) as j_2).a)
			}
		}
	}
}
