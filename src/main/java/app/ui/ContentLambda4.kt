/*
 * Chooses one small composable body, or a coroutine-context merge, by the integer kind fixed at
 * construction. Most rendering branches take a ComposerImpl and a changed-flags Int from the two
 * arguments and ask shouldExecute whether to run. When it returns true they emit a text, icon or
 * icon button; otherwise they call skipToGroupEnd. Kinds 3, 23 and 24 open a replace group, close
 * it at once, and return Boxing2.defaultValue. Any kind without its own branch treats the
 * arguments as a CoroutineContext and an Element and returns their sum. No state besides kind is
 * held, so one instance can be invoked any number of times.
 */
package app.ui

import app.compose4.PaddingKt
import app.compose4.SizeKt
import app.common.IconResources
import app.common.StringResources
import app.compose4.Boxing2
import app.dispatch2.ComposerImpl
import app.dispatch2.end
import app.dispatch2.shouldExecute
import app.graphics.ColorDefaults
import app.modifier.ModifierCompanion
import app.scanner.codec.IconComposable
import app.text.style.SemanticsDefault
import app.theme.AppColors
import app.ui2.RotationHelper
import app.ui5.AppTypography
import app.ui5.ColorScheme
import app.ui5.ColorSchemeLocal
import app.ui5.IconButtonComposable
import app.ui5.TextComposable
import app.ui5.TypographyLocal
import app.ui5.contentColor
import app.ui5.primaryStyle
import app.ui5.secondaryStyle
import kotlin.coroutines.CoroutineContext
import uz.genesis.asop.R

/**
 * What p1 and p2 must be depends on kind. Rendering kinds need a ComposerImpl and an Int; every
 * other kind needs a CoroutineContext and a CoroutineContext.Element. Each branch casts its
 * arguments without checking, so a mismatch fails with an exception at the cast.
 */
class ContentLambda4(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The result depends on kind: Unit for rendering kinds, Boxing2.defaultValue for kinds 3, 23
     * and 24, and the merged context otherwise. Callers see only Any?, so they must know which
     * kind they built.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Read once before the branch so that kinds 22, 25 and 26 share it; kind 2 reaches the
        // same singleton through ModifierCompanion.INSTANCE directly.
        val modifierCompanion = ModifierCompanion.INSTANCE
        // Kinds 4, 15, 16, negative values and anything above 26 have no branch and fall to else.
        // For example, kind 4 casts p1 to CoroutineContext, so passing it a composer fails.
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The first argument is bit 0 of changed; the second is true unless the low two
                // bits equal 2. For changed = 2 it is false, while for changed = 0 or 3 it is
                // true. Every rendering branch repeats this same test.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Body text for the GPS permission prompt, with no modifier and primaryStyle
                    // taken from the typography read through TypographyLocal.
                    TextComposable.render(
                        StringResources.string(composer, R.string.we_need_gps_permission_for_this_feature),
                        null, 0L, 0L, null, null, 0L, SemanticsDefault(3), 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.local) as AppTypography).primaryStyle,
                        composer, 0, 0, 65022,
                    )
                } else {
                    // Reached when shouldExecute returns false, so no text is emitted on this
                    // pass.
                    composer.skipToGroupEnd()
                }
                // Rendering branches return Unit whether or not they emitted anything.
                return Unit
            }

            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The only work is skipping the group when shouldExecute returns false; nothing is
                // emitted either way.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A right arrow turned 180 degrees. Its modifier is built from the inside out:
                    // padding first, then a 20f size, then the rotation. Only the third of the
                    // four padding values, 8f, is nonzero.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_arrow_right, 0, composer),
                        null,
                        RotationHelper.rotate(
                            SizeKt.size(PaddingKt.padding(ModifierCompanion.INSTANCE, 0f, 0f, 8f, 0f, 11), 20f),
                            180f,
                        ),
                        0L,
                        composer,
                        432,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as ComposerImpl
                p2 as Int
                // Opens a replace group and closes it straight away with end(false), so this kind
                // emits no content; p2 is cast only to check its type.
                composer.startReplaceGroup(1824314378)
                composer.end(false)
                // Kinds 3, 23 and 24 return this value rather than Unit.
                return Boxing2.defaultValue
            }

            5 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Text for the camera permission prompt; unlike kind 0 it also passes a
                    // modifier.
                    val text = StringResources.string(composer, R.string.we_need_camera_permission_for_this_feature)
                    // A full-width modifier in which the fourth padding value is 10f and the
                    // others are 0f.
                    val modifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0f, 0f, 0f, 10f, 7)
                    // Read through TypographyLocal as in kind 0, but this kind uses secondaryStyle
                    // instead of primaryStyle.
                    val style = (composer.consume(TypographyLocal.local) as AppTypography).secondaryStyle
                    TextComposable.render(
                        text, modifier, 0L, 0L, null, null, 0L, SemanticsDefault(3), 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65020,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Same empty body as kind 1.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Kinds 7 through 10 differ only in the drawable. Each passes no description
                    // and no modifier, and each is tinted with AppColors.iconTint.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_calendar_v2, 0, composer),
                        null,
                        null,
                        AppColors.iconTint,
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same pattern as kind 7, with the technical passport drawable.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_technical_passport, 0, composer),
                        null,
                        null,
                        AppColors.iconTint,
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same pattern as kind 7, with the registration number drawable.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_reg_number, 0, composer),
                        null,
                        null,
                        AppColors.iconTint,
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same pattern as kind 7, with the globe pin drawable.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_globe_pin, 0, composer),
                        null,
                        null,
                        AppColors.iconTint,
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Four kinds share one empty body and behave like kinds 1, 6, 18, 20 and 21.
            11, 12, 13, 14 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Tinted with ColorDefaults.iconColor rather than AppColors.iconTint; no
                    // modifier is passed.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_number_input, 0, composer),
                        null,
                        null,
                        ColorDefaults.iconColor,
                        composer,
                        3120,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other icon branches, this one passes the description "Navigate
                    // back". Its tint comes from contentColor() of the ColorScheme read through
                    // ColorSchemeLocal, so it follows the scheme currently provided.
                    IconButtonComposable.render(
                        IconResources.painter(R.drawable.ic_back, 0, composer),
                        "Navigate back",
                        null,
                        (composer.consume(ColorSchemeLocal.local) as ColorScheme).contentColor(),
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Painter and tint are computed before the call; the icon takes its 20f size
                    // from the shared modifierCompanion.
                    val painter = IconResources.painter(R.drawable.ic_scan, 0, composer)
                    val tint = ColorDefaults.iconColor
                    IconComposable.render(
                        painter,
                        null,
                        SizeKt.size(modifierCompanion, 20f),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val composer = p1 as ComposerImpl
                p2 as Int
                // Same empty-group pattern as kind 3, with a different group key.
                composer.startReplaceGroup(-1443936837)
                composer.end(false)
                return Boxing2.defaultValue
            }

            24 -> {
                val composer = p1 as ComposerImpl
                p2 as Int
                // Same empty-group pattern as kind 3, with a different group key.
                composer.startReplaceGroup(-911349358)
                composer.end(false)
                return Boxing2.defaultValue
            }

            25 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The same rotated arrow as kind 2, but without the padding.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_arrow_right, 0, composer),
                        null,
                        RotationHelper.rotate(SizeKt.size(modifierCompanion, 20f), 180f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The same arrow and 20f size as kind 25, but without the rotation.
                    IconComposable.render(
                        IconResources.painter(R.drawable.ic_arrow_right, 0, composer),
                        null,
                        SizeKt.size(modifierCompanion, 20f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback for every kind without a branch: it adds the element to the context
                // with plus and returns the result.
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                return context.plus(element)
            }
        }
    }
}
