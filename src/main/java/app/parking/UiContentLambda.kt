/*
 * Implements one three-argument function whose behaviour depends on the variant fixed at
 * construction, so a single class can serve as many separate content blocks. Most variants read
 * the second argument as a ComposerImpl and the third as an Int of flags. They ask the composer
 * whether to run, then either emit one localized text label or one status message, or skip the
 * group. Variants 10 and 11 instead take a MeasureScope, a Measurable and Constraints, and return
 * a layout result whose reported size leaves out the added spacing. Variants 15, 16 and 17, and
 * any variant above 27 or below 0, choose a message composable from a string or a status level.
 * The only state is variant, so one instance can be invoked any number of times.
 */
package app.parking

import app.cards5.AppSnackbarVisuals
import app.cards5.ErrorMessage
import app.cards5.PrimaryMessage
import app.cards5.SnackbarHost
import app.cards5.StatusLevel
import app.cards5.SuccessMessage
import app.cards5.WarningMessage
import app.common.StringResources
import app.common.dpToPackedSizeFromLocal
import app.dispatch2.ComposerImpl
import theme.FontFamilies
import app.graphics.ColorDefaults
import app.layout.MeasureScope
import app.layout.Measurable
import app.placement.BitMixer
import app.scanner.codec.ButtonColorScheme
import app.scanner.codec.LocalButtonScheme
import app.scanner.codec.SnackbarEntry
import app.scanner.codec.TextComposable
import app.spacing.ParkingSpacing
import app.spacing.SpacedPlaceable
import app.text.FontWeight
import app.ui.payment.emphasizedMessage
import app.ui.payment.plainMessage
import app.ui.payment.subtleMessage
import app.ui.payment.tintedMessage
import app.ui5.AppTextStyles
import app.ui5.DateRange
import app.ui5.ListItemData
import app.ui5.ThemedText
import app.ui5.TypographyLocal
import app.units.Constraints
import app.units.ConstraintsHelper
import uz.genesis.asop.R

// Several composable content lambdas in one class; variant selects which one runs.
class UiContentLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments are typed Any? and cast per branch, so calling a variant with the wrong argument
     * kinds throws ClassCastException at the cast. Composable branches return Unit. The measuring
     * branches return whatever BitMixer.layout gives back.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Any variant not matched below, negative values included, falls to the else branch, which
        // expects a SnackbarEntry.
        when (variant) {
            0 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                // The second shouldExecute argument is false only when bit 4 of flags is set and
                // bit 0 is clear. For example, flags 16 gives (16 and 0x11) = 16, which is false.
                // Flags 17 gives 17, and flags 0 gives 0, and both are true. The same check, with
                // the same masks, guards every plain text variant below.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Uses the labelStyle of the ButtonColorScheme read from LocalButtonScheme and
                    // the default content colour. Variant 1 differs only in its string resource.
                    TextComposable.Text(StringResources.getString(composer, R.string.show_cheque), null, ColorDefaults.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(LocalButtonScheme.local) as ButtonColorScheme).labelStyle, composer, 384, 0, 131066)
                } else {
                    // Runs when shouldExecute returns false, so nothing is emitted for this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Same call as variant 0 with the to_home string, so a style change must be
                    // made in both branches.
                    TextComposable.Text(StringResources.getString(composer, R.string.to_home), null, ColorDefaults.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(LocalButtonScheme.local) as ButtonColorScheme).labelStyle, composer, 384, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                // This variant emits no content when it runs; it only skips the group when
                // shouldExecute returns false.
                if (!composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Variants 3 to 6 and 18 to 27 share this shape: one string resource in the
                    // titleStyle of the AppTextStyles read from TypographyLocal. Variant 18
                    // repeats variant 3 exactly, and variants 20 to 22 repeat variants 4 to 6, so
                    // editing one copy leaves the other unchanged.
                    ThemedText.Text(StringResources.getString(composer, R.string.route), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.transport), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.model), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.reg_number), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The first argument matters here, unlike in the plain text variants, because it
                // is the value handed on to SnackbarHost.
                val range = first as DateRange
                val composer = second as ComposerImpl
                var flags = third as Int
                // When bits 1 and 2 are both clear, the caller has given no change state for
                // range, so it is filled in by asking the composer. For example, flags 0 with
                // range changed becomes 4, and with range unchanged becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(range)) 4 else 2
                }
                // False only when bits 4 and 1 are set and bit 0 is clear. For example, flags 16
                // with range unchanged becomes 18, so 18 and 0x13 = 18 and the group is skipped.
                // If range changed it becomes 20, which gives 16, so the group runs.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The mask 0xe passes on bits 1 to 3, which include the change state just
                    // computed for range.
                    SnackbarHost(range, null, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Variants 8 and 9 use buttonStyle rather than titleStyle; they differ only in
                    // the no and yes strings.
                    ThemedText.Text(StringResources.getString(composer, R.string.no), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).buttonStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.yes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).buttonStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Measures wider by twice the start spacing, then reports the width without it.
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The start spacing is rounded to whole pixels once and used for both the
                // measuring offset and the SpacedPlaceable, so the two stay in step.
                val horizontalPadding = scope.roundToPx(ParkingSpacing.start)
                val doubled = horizontalPadding * 2
                // The horizontal offset is doubled and the vertical offset is 0, so only width is
                // affected.
                val placeable = measurable.measure(ConstraintsHelper.offset(doubled, constraints.value, 0))
                // For example, if ParkingSpacing.start rounds to 8 px, doubled is 16. A child
                // measured 216 px wide is reported as 200 px, while its height is passed through
                // unchanged.
                return BitMixer.layout(scope, placeable.width - doubled, placeable.height, SpacedPlaceable(horizontalPadding, 1, placeable))
            }
            11 -> {
                // Measures taller by twice the end spacing, then reports the height without it.
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // Mirrors variant 10 on the vertical axis, using ParkingSpacing.end instead of
                // start.
                val verticalMargin = scope.roundToPx(ParkingSpacing.end)
                val doubled = verticalMargin * 2
                // Only the vertical argument of the offset is non-zero here, so width constraints
                // go through as they are.
                val placeable = measurable.measure(ConstraintsHelper.offset(0, constraints.value, doubled))
                // For example, an end spacing of 6 px gives doubled 12, so a child measured 112 px
                // tall is reported as 100 px. The SpacedPlaceable gets 0 in place of the 1 used by
                // variant 10.
                return BitMixer.layout(scope, placeable.width, placeable.height - doubled, SpacedPlaceable(verticalMargin, 0, placeable))
            }
            12 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Variants 12 and 13 pass no text style or colour, so the text takes whatever
                    // TextComposable.Text uses by default.
                    TextComposable.Text(StringResources.getString(composer, R.string.okay), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextComposable.Text(StringResources.getString(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Unlike the other labels, this one sets its own colour, a 14 size and a 20
                    // size converted through dpToPackedSizeFromLocal, the emphasized weight and
                    // the primary font family.
                    ThemedText.Text(StringResources.getString(composer, R.string.choose_this_ticket), null, ColorDefaults.contentColor, dpToPackedSizeFromLocal(composer, 14), FontWeight.emphasized, FontFamilies.primary, 0L, null, dpToPackedSizeFromLocal(composer, 20), 0, false, 0, 0, null, null, composer, 196992, 0, 129938)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Reads no flags and never calls skipToGroupEnd, so a message is emitted on every
                // invocation.
                val data = first as ListItemData
                val composer = second as ComposerImpl
                val title = data.title
                // Matches the exact strings warning, error and success. Any other subtitle,
                // including a differently cased one, gets PrimaryMessage.
                when (data.subtitle) {
                    "warning" -> {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so switching the subtitle replaces the previous message instead of
                        // reusing its slot.
                        composer.startReplaceGroup(676189547)
                        WarningMessage(title, null, composer, 0)
                        composer.end(false)
                    }
                    "error" -> {
                        composer.startReplaceGroup(676192073)
                        ErrorMessage(title, null, composer, 0)
                        composer.end(false)
                    }
                    "success" -> {
                        composer.startReplaceGroup(676186955)
                        SuccessMessage(title, null, composer, 0)
                        composer.end(false)
                    }
                    else -> {
                        composer.startReplaceGroup(676193985)
                        PrimaryMessage(title, null, composer, 0)
                        composer.end(false)
                    }
                }
                return Unit
            }
            16 -> {
                // Same change-state handling as variant 7, applied to the SnackbarEntry.
                val entry = first as SnackbarEntry
                val composer = second as ComposerImpl
                var changed = third as Int
                // Fills bits 1 and 2 with 4 or 2 from composer.changed(entry) when the caller left
                // them clear.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(entry)) 4 else 2
                }
                // Skips only when the adjusted flags have bits 4 and 1 set and bit 0 clear, as in
                // variant 7.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val visuals = entry.visuals
                    // The style is chosen by the text of actionLabel, not by a type field. An
                    // entry whose actionLabel matches none of the three strings shows
                    // PrimaryMessage.
                    when (visuals.actionLabel) {
                        "warning" -> {
                            composer.startReplaceGroup(676190451)
                            WarningMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        "error" -> {
                            composer.startReplaceGroup(676193361)
                            ErrorMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        "success" -> {
                            composer.startReplaceGroup(676187475)
                            SuccessMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(676195657)
                            PrimaryMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val entry = first as SnackbarEntry
                val composer = second as ComposerImpl
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(entry)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val visuals = entry.visuals
                    // A visuals object that is not an AppSnackbarVisuals is treated as
                    // StatusLevel.DEFAULT before the match.
                    val type = (visuals as? AppSnackbarVisuals)?.type ?: StatusLevel.DEFAULT
                    // Unlike variant 16, the style comes from the status level and not from
                    // actionLabel. The three named levels have their own branches, and every other
                    // level shares the else branch.
                    when (type) {
                        StatusLevel.SUCCESS -> {
                            // These group keys differ from those in variants 15 and 16, so each
                            // variant keeps its own groups.
                            composer.startReplaceGroup(1964991984)
                            SuccessMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        StatusLevel.WARNING -> {
                            composer.startReplaceGroup(1964994864)
                            WarningMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        StatusLevel.ERROR -> {
                            composer.startReplaceGroup(1964997678)
                            ErrorMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(1964999984)
                            PrimaryMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.route), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Variants 19 and 23 to 27 each show a single label in the same titleStyle,
                    // differing only in the string resource.
                    ThemedText.Text(StringResources.getString(composer, R.string.status), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.transport), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.model), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.reg_number), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.trip_cost), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.tariff), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.card), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = second as ComposerImpl
                val flags = third as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ThemedText.Text(StringResources.getString(composer, R.string.payment_date_time), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTextStyles).titleStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for every variant number not listed above. It uses the same change-state
                // handling as variants 16 and 17.
                val entry = first as SnackbarEntry
                val composer = second as ComposerImpl
                var changed = third as Int
                // Supplies the change bits for entry when the caller left bits 1 and 2 clear: 4 if
                // it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(entry)) 4 else 2
                }
                // The group is skipped for adjusted flags such as 18, where bits 4 and 1 are set
                // and bit 0 is clear.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val visuals = entry.visuals
                    // Uses the same label strings as variant 16 but maps them to the payment
                    // message composables. Here warning maps to emphasizedMessage, error to
                    // subtleMessage, success to plainMessage, and anything else to tintedMessage.
                    when (visuals.actionLabel) {
                        "warning" -> {
                            // Each branch keeps its own replace group key, so changing actionLabel
                            // swaps the emitted message instead of reusing its slot.
                            composer.startReplaceGroup(-58413483)
                            emphasizedMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        "error" -> {
                            composer.startReplaceGroup(-58410477)
                            subtleMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        "success" -> {
                            composer.startReplaceGroup(-58416555)
                            plainMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(-58408085)
                            tintedMessage(visuals.message, null, composer, 0)
                            composer.end(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
