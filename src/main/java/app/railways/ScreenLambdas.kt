/*
 * Groups many small callbacks in one Function1 class, with the integer variant choosing which body
 * invoke runs. Each branch casts its argument to the type it expects, so passing the wrong type
 * throws ClassCastException. Variant 27 builds a variant 28 instance for its drawing step.
 */
package app.railways

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import app.colors.AppColors
import app.hybrid.Formatters
import actionmode.InteropUtils
import app.navigation.NavOptionLambdas
import app.ui.DefaultProviders
import app.route.Index
import app.shapes.CornerShapes
import app.shapes.Shapes
import app.shapes.cardShape
import n4.a
import c8.a
import r3.c
import r5.c
import r5.d
import r5.e
import r5.f
import app.theme.cardGradient
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType

    // Small navigation, formatting, serialization and drawing callbacks selected by variant.
    class ScreenLambdas(
        val variant: Int
    ) : Function1<Any?, Any?> {
        /**
         * The owner argument is ignored; this constructor always yields variant 3.
         */
        constructor(owner: l5.e_2) : this(3)
        override fun invoke(it: Any?): Any? {
            when (variant) {
                0 -> {
                    val options = it as c8.k0_2
                    options.a(NavOptionLambdas(29), Index.INSTANCE)
                    return Unit
                }
                // Reformats a year-month-day string into day.month.year order; the two trailing
                // nulls are passed straight to Formatters.
                1 -> return Formatters.convertDate(
                    "yyyy-MM-dd",
                    "dd.MM.yyyy",
                    it as String,
                    null,
                    null
                )

                // 2 (c2.b_2 over a Context; nothing builds it) is in ScreenLambdasUnreachedCases.kt.
                3 -> throw InteropUtils.castFailure(it)
                // Unwraps one level only; any argument that is not a ContextWrapper gives null.
                4 -> return (it as? ContextWrapper)?.getBaseContext()
                5 -> return (it as? ContextWrapper)?.getBaseContext()
                // 6-15 (Navigation and kotlinx-serialization internals) are in ScreenLambdasLibraryCases.kt.
                // A null title maps to an empty string.
                16 -> return (it as DocType).title ?: ""
                // Variants 17 and 18 are identical, mapping a null name to an empty string.
                17 -> return (it as DocOrigin).name ?: ""
                18 -> return (it as DocOrigin).name ?: ""
                19 -> {
                    // The cast only checks the argument's type; nothing is done with the string.
                    it as String
                    return Unit
                }
                20 -> {
                    // Variants 20 and 21 pass the same width of 1 but differ in colour and shape.
                    return d0.h.a(
                        it as Modifier,
                        1,
                        AppColors.borderColor,
                        Shapes.cardShape
                    )
                }

                21 -> {
                    return d0.h.a(
                        it as Modifier,
                        1,
                        AppColors.primaryColor,
                        CornerShapes.cornerShape
                    )
                }

                22 -> {
                    return (it as Modifier).background(
                        AppColors.primaryColor,
                        CornerShapes.noTopCornerShape
                    )
                }

                23 -> {
                    // Variants 23 to 25 quote the number, so 3 yields 'seatGroup_3' including the
                    // single quotes.
                    return "'seatGroup_" + (it as Int) + "'"
                }

                24 -> {
                    return "'seatGroup_" + (it as Int) + "'"
                }

                25 -> {
                    return "'seatGroup_" + (it as Int) + "'"
                }

                26 -> {
                    val scope = it as r5.b_2
                    val firstAnchor = scope.e
                    val parentRef = scope.c
                    val parentAnchor = parentRef.d
                    // The same 20f margin is used for both anchor links.
                    val margin = 20f
                    r5.a_2.b(firstAnchor, parentAnchor, margin, 4)
                    r5.a_2.c(scope.f, parentRef.e, margin, 4)
                    return Unit
                }

                27 -> {
                    val cacheScope = it as r3.d_2
                    // Hands a fresh variant 28 callback to the cache scope, so the drawing code
                    // lives in that branch.
                    return cacheScope.c(ScreenLambdas(28))
                }
                28 -> {
                    val drawScope = it as n4.l0_2
                    drawScope.a()
                    u1.n_2.n(drawScope, cardGradient, 0L, 0L, 0.0f, null, 9, 62)
                    return Unit
                }

                else -> {
                    // Every variant not matched above, including 29 and higher, lands here and
                    // sets the field a of its argument to false.
                    val popUpTo = it as c8.t0_2
                    popUpTo.a = false
                    return Unit
                }
            }
        }
    }
