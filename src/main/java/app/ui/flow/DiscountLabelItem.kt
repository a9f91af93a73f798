/*
 * Renders one list item as a text showing the without_discount string, as a composable invoked
 * with a LazyItemScope, a Composer and flags. The two colors come from the constructor. Sizes pass
 * through ContextExtensionsKt.textSize with the composer before they reach the text.
 */
package app.ui.flow

import androidx.compose.foundation.lazy.LazyItemScope

import fonts.Weight
import modifiers.EmptyModifier
import androidx.compose.runtime.Composer
import shapes.Shapes
import theme.FontFamilies
import app.common.ContextExtensionsKt
import app.common.StringResources

import kotlin.jvm.functions.Function3

import app.scanner.codec.TextComposable

class DiscountLabelItem(
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        val composerImpl = composer
        // The composer decides from the low bit of flags and from whether bits 0x11 differ from
        // 16. For example, flags 0x10 gives 16 and false, while flags 0x11 gives 17 and true.
        if (composerImpl.shouldRender(flags and 1, (flags and 0x11) != 16)) {
            // The modifier starts from EmptyModifier with backgroundColor and Shapes.DEFAULT, then
            // takes 20 and 12. The text takes contentColor, size 18 and the 24 value.
            TextComposable.text(
                StringResources.stringResource(
                    composerImpl,
                    uz.genesis.asop.R.string.without_discount
                ),
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.b(
                        EmptyModifier.INSTANCE,
                        backgroundColor,
                        Shapes.DEFAULT
                    ),
                    20,
                    12
                ),
                contentColor,
                ContextExtensionsKt.textSize(
                    composerImpl,
                    18
                ),
                Weight.STRONG,
                FontFamilies.main,
                0L,
                null,
                ContextExtensionsKt.textSize(
                    composerImpl,
                    24
                ),
                0,
                false,
                0,
                0,
                null,
                composerImpl,
                1572864,
                0,
                259880
            )
        } else {
            // When shouldRender returns false, no text is emitted and skipRender is called
            // instead.
            composerImpl.skipRender()
        }
    }
}
