/*
 * Two parking cards sharing CardShape. ParkingPaidCard shows a paid parking with a countdown split
 * into MM:SS digit boxes over a primary-color gradient. ParkingCard shows the amount due, or a
 * free-minutes title when nothing is due, starts FreeTimeCountdown, and lays its content out
 * through ParkingCardContent in a constraint layout. Both functions follow the same path. They
 * build dirty bits from changed and per-parameter checks, and run their content only when S(...)
 * returns true. They cache objects in slots that are rebuilt only when an input is reported
 * changed or the slot holds the empty marker b3.o_2.a. Finally they store a restart object holding
 * their arguments.
 */
@file:JvmName("ParkingScreens2")
@file:Suppress("UNCHECKED_CAST")

package app.parking

import android.content.Context
import app.platform.AndroidCompositionLocals_androidKt
import app.dispatch2.a1_2
import app.dispatch2.*
import app.dispatch2.f1_2
import app.dispatch2.l1_2
import brushes.GradientBackground
import decorations.DrawDecoration
import formatting.AmountFormatter
import layouts.ConstraintInvalidation
import layouts.ConstraintMeasurePolicy
import layouts.ConstraintSemantics
import layouts.ParkingCardRestart
import modifiers.ShapeModifiers
import parkingstyle.ParkingColors
import parkingstyle.ParkingLocals
import restarts.ParkingPaidCardRestart
import theme.Amounts
import app.common.AppTheme
import theme.Painters
import theme.Strings
import timers.CountdownEffect
import java.math.BigDecimal
import uz.atto.android.core.models.parking.ParkingDetails
import uz.genesis.asop.R
import u3.b

/** Rounded shape shared by the parking cards. */
@JvmField
val CardShape: a2.d_2 = a2.e_2.a(20f)

/**
 * Card shown once the parking is paid, with the remaining time counted down as MM:SS digits.
 */
@JvmName("ParkingPaidContent")
fun ParkingPaidCard(
    remainingSeconds: Long,
    onClick: Function0<Unit>,
    modifier: n3.q_2?,
    composer: b3.p_2?,
    changed: Int,
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-1994428520)
    // dirty gets 4 for remainingSeconds and 32 for onClick when each is reported changed,
    // otherwise 2 and 16, plus the fixed 0x180. With changed 0 and nothing changed, dirty is
    // 0x192, and 0x192 and 0x93 is 146, so the test below passes false. A changed remainingSeconds
    // gives 0x194, masked to 144, so it passes true.
    val dirty = changed or (if (composerImpl.e(remainingSeconds)) 4 else 2) or
        (if (composerImpl.h(onClick)) 32 else 16) or 0x180
    val usedModifier: n3.q_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val primary = AppTheme.colors(composerImpl).primary
        val startColor = u3.t_2(primary)
        val endColor = u3.t_2.b(0.8f, AppTheme.colors(composerImpl).primary)
        // The gradient is rebuilt on every pass through this branch, but backgroundSlot below is
        // replaced only when gradientChanged is true.
        val gradient = tc.a0_2.e(listOf(startColor, u3.t_2(endColor)))
        // The seconds state is seeded from remainingSeconds and reseeded whenever a call passes a
        // new value.
        val secondsChanged = composerImpl.e(remainingSeconds)
        var remainingSlot = composerImpl.P()
        val empty = b3.o_2.a
        if (secondsChanged || remainingSlot === empty) {
            remainingSlot = l1_2(remainingSeconds)
            composerImpl.m0(remainingSlot)
        }
        // The digits below are computed from timeLeft.h(), not from the remainingSeconds
        // parameter.
        val timeLeft = remainingSlot as l1_2
        val timeLeftChanged = composerImpl.f(timeLeft)
        var countdownSlot = composerImpl.P()
        if (timeLeftChanged || countdownSlot === empty) {
            // A new timeLeft object yields a new CountdownEffect built on it, so the effect slot
            // never keeps the object it replaced.
            countdownSlot = CountdownEffect(timeLeft, null, 24)
            composerImpl.m0(countdownSlot)
        }
        // The countdown is keyed on the initial number of seconds
        b3.c_2.f(composerImpl, remainingSeconds, countdownSlot as Function2<Any?, Any?, Any?>)
        // fillMaxSize serves twice: as the base of the card modifier and as the header row's
        // modifier.
        val fillMaxSize = androidx.compose.foundation.layout.c_2.a
        val shaped = ShapeModifiers.shaped(fillMaxSize, CardShape)
        val gradientChanged = composerImpl.f(gradient)
        var backgroundSlot = composerImpl.P()
        if (gradientChanged || backgroundSlot === empty) {
            backgroundSlot = GradientBackground(gradient, 2)
            composerImpl.m0(backgroundSlot)
        }
        val clickable = androidx.compose.foundation.a_2.e(
            androidx.compose.ui.draw.a_2.b(shaped, backgroundSlot as Function1<Any?, Unit>), false,
            null, onClick, 15
        )
        val cardPadding = 20f
        // cardPadding is applied on top of the clickable, gradient-backed chain rather than before
        // it.
        val padded = androidx.compose.foundation.layout.a_2.n(clickable, cardPadding)
        val columnPolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composerImpl, 0)
        val columnKey = composerImpl.T
        // The 64-bit key is folded into an Int by xor-ing its high 32 bits into the low ones. For
        // example, 0x1_0000_0002 gives 3. The header and timer blocks repeat the same fold.
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composerImpl.l()
        val columnModifier = n3.a_2.c(composerImpl, padded)
        val nodeFactory = n4.j_2.b
        // Each layout block runs one sequence: f0(), then k(nodeFactory) when S is true or p0()
        // otherwise, then the measure policy, locals, hash and modifier are set in that order. The
        // header and timer blocks below repeat it.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = n4.j_2.f
        b3.c_2.E(composerImpl, columnLocals, setLocals)
        val setHash = n4.j_2.j
        // The hash is written only when S is true or the stored value differs from columnHash.
        if (composerImpl.S || composerImpl.P() != columnHash) {
            g2.i_2.v(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerImpl, columnModifier, setModifier)

        // Header: title with the check icon
        val center = s1.h.f
        val centerVertically = n3.c_2.Q
        val headerPolicy = s1.v0_2.a(center, centerVertically, composerImpl, 54)
        val headerKey = composerImpl.T
        val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
        val headerLocals = composerImpl.l()
        val headerModifier = n3.a_2.c(composerImpl, fillMaxSize)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, headerPolicy, setMeasurePolicy)
        b3.c_2.E(composerImpl, headerLocals, setLocals)
        if (composerImpl.S || composerImpl.P() != headerHash) {
            g2.i_2.v(headerHash, composerImpl, headerHash, setHash)
        }
        b3.c_2.E(composerImpl, headerModifier, setModifier)
        x2.z6_2.b(
            Strings.string(composerImpl, R.string.parking_paid), null, AppTheme.colors(composerImpl).text.primary,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).title, composerImpl,
            0, 0, 131066
        )
        val checkIcon = Painters.painter(R.drawable.ic_checked, 0, composerImpl)
        val modifierCompanion = n3.n_2.a
        // The icon modifier starts from the plain companion, so it carries none of the card's
        // modifiers.
        val iconModifier = androidx.compose.ui.graphics.a_2.c(
            androidx.compose.foundation.layout.c_2.p(modifierCompanion, 36f), 0.99f, 0.0f, null, 524283
        )
        var iconBackgroundSlot = composerImpl.P()
        // DrawDecoration(15) takes no inputs from this function, so the slot is filled once, on
        // the first pass that finds it empty. The colon's DrawDecoration(16) below works the same
        // way.
        if (iconBackgroundSlot === empty) {
            iconBackgroundSlot = DrawDecoration(15)
            composerImpl.m0(iconBackgroundSlot)
        }
        x2.g2_2.b(
            checkIcon, null,
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.ui.draw.a_2.b(iconModifier, iconBackgroundSlot as Function1<Any?, Unit>), 6f,
                9.75f
            ), 0L, composerImpl, 48, 8
        )
        // Paired with the header's f0(). The three f0() blocks are matched by three p(true) calls,
        // and the description below comes after this one.
        composerImpl.p(true)

        val description = Strings.string(composerImpl, R.string.parking_paid_desc)
        // smallSpacing is also the timer row's gap below, so changing it moves both.
        val smallSpacing = 2f
        x2.z6_2.b(
            description,
            androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, smallSpacing, 0.0f, cardPadding, 5),
            AppTheme.colors(composerImpl).text.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            AppTheme.typography(composerImpl).caption, composerImpl, 48, 0, 131064
        )

        // Timer row: minute tens, minute ones, colon, second tens, second ones
        val timerPolicy = s1.v0_2.a(s1.h.i(smallSpacing), centerVertically, composerImpl, 54)
        val timerKey = composerImpl.T
        val timerHash = (timerKey xor (timerKey ushr 32)).toInt()
        val timerLocals = composerImpl.l()
        val timerModifier = n3.a_2.c(composerImpl, modifierCompanion)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, timerPolicy, setMeasurePolicy)
        b3.c_2.E(composerImpl, timerLocals, setLocals)
        if (composerImpl.S || composerImpl.P() != timerHash) {
            g2.i_2.v(timerHash, composerImpl, timerHash, setHash)
        }
        b3.c_2.E(composerImpl, timerModifier, setModifier)
        // For totalSeconds = 754, minuteTens is 754 / 600 = 1; then 154 / 60 = 2, 754 % 60 = 34
        // and 34 / 10 = 3, and 754 % 10 = 4, so the row reads 12:34. From 6000 seconds on,
        // minuteTens has two characters, and a value of -5 yields 0, 0, 0 and -5.
        val totalSeconds = timeLeft.h()
        val tenMinutes = 600L
        val minuteTens = (totalSeconds / tenMinutes).toString()
        val digitWidth = 40f
        val firstDigitModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, digitWidth)
        val digitBackground = AppTheme.colors(composerImpl).surface.primary
        val large = 12f
        val small = 4f
        // The two digits of each pair pass the same four values in mirrored order: (large, small,
        // small, large), then (small, large, large, small).
        val firstDigitBackground = androidx.compose.foundation.a_2.b(
            firstDigitModifier, digitBackground, a2.e_2.b(large, small, small, large)
        )
        val digitVerticalPadding = 10f
        x2.z6_2.b(
            minuteTens, androidx.compose.foundation.layout.a_2.o(firstDigitBackground, large, digitVerticalPadding),
            AppTheme.colors(composerImpl).text.primary, 0L, null, null, 0L, j5.k_2(3), 0L, 0, false, 0, 0,
            AppTheme.typography(composerImpl).headline, composerImpl, 0, 0, 130040
        )
        // Taking the remainder drops whole ten-minute blocks, so dividing by 60 leaves the minute
        // ones digit, 0 to 9 for non-negative input.
        val secondsOfTenMinutes = timeLeft.h() % tenMinutes
        val minute = 60L
        x2.z6_2.b(
            (secondsOfTenMinutes / minute).toString(),
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.t(modifierCompanion, digitWidth),
                    AppTheme.colors(composerImpl).surface.primary, a2.e_2.b(small, large, large, small)
                ), large, digitVerticalPadding
            ), AppTheme.colors(composerImpl).text.primary, 0L, null, null, 0L, j5.k_2(3), 0L, 0, false, 0, 0,
            AppTheme.typography(composerImpl).headline, composerImpl, 0, 0, 130040
        )
        // The colon is not a text call: s1.l_2.a gets a modifier built from 8f and large with the
        // DrawDecoration(16) drawing.
        val colonModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8f, large)
        var colonSlot = composerImpl.P()
        if (colonSlot === empty) {
            colonSlot = DrawDecoration(16)
            composerImpl.m0(colonSlot)
        }
        s1.l_2.a(androidx.compose.ui.draw.a_2.b(colonModifier, colonSlot as Function1<Any?, Unit>), composerImpl, 0)
        // secondsOfMinute is 0 to 59 for non-negative input, so its tens digit is 0 to 5.
        val secondsOfMinute = timeLeft.h() % minute
        val ten = 10L
        x2.z6_2.b(
            (secondsOfMinute / ten).toString(),
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.t(modifierCompanion, digitWidth),
                    AppTheme.colors(composerImpl).surface.primary, a2.e_2.b(large, small, small, large)
                ), large, digitVerticalPadding
            ), AppTheme.colors(composerImpl).text.primary, 0L, null, null, 0L, j5.k_2(3), 0L, 0, false, 0, 0,
            AppTheme.typography(composerImpl).headline, composerImpl, 0, 0, 130040
        )
        x2.z6_2.b(
            (timeLeft.h() % ten).toString(),
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.t(modifierCompanion, digitWidth),
                    AppTheme.colors(composerImpl).surface.primary, a2.e_2.b(small, large, large, small)
                ), large, digitVerticalPadding
            ), AppTheme.colors(composerImpl).text.primary, 0L, null, null, 0L, j5.k_2(3), 0L, 0, false, 0, 0,
            AppTheme.typography(composerImpl).headline, composerImpl, 0, 0, 130040
        )
        // These two calls match the timer row's f0() and then the outer column's f0().
        composerImpl.p(true)
        composerImpl.p(true)
        // After the content branch the restart receives the plain companion; when skipped it
        // receives the caller's modifier.
        usedModifier = modifierCompanion
    } else {
        composerImpl.V()
        usedModifier = modifier
    }
    // t() may return null; otherwise its d field gets a ParkingPaidCardRestart with the same
    // arguments and the raw changed value, not dirty.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ParkingPaidCardRestart(remainingSeconds, onClick, usedModifier, changed)
    }
}

/**
 * Card of an active parking: shows the amount to pay, or the free minutes left when nothing is due.
 */
@JvmName("ParkingDetailsContent")
fun ParkingCard(
    parking: ParkingDetails,
    startedAt: Long?,
    label: String?,
    onClick: Function0<Unit>,
    onTimerExpire: Function0<Unit>,
    modifier: n3.q_2?,
    composer: b3.p_2?,
    changed: Int,
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-878275881)
    var dirty: Int
    // Each parameter adds two bits only when its bits in changed are clear; otherwise the caller's
    // bits pass through. Per parameter the values are: parking 4 or 2, startedAt 32 or 16, label
    // 256 or 128, onClick 2048 or 1024, onTimerExpire 16384 or 8192.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(parking)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(startedAt)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
    }
    // With nothing reported changed, flags and 0x12493 is 2+16+128+1024+8192+65536 = 74898, so S
    // gets false. A changed parameter swaps its low bit for the higher one, for example 4 instead
    // of 2 for parking, and makes the test true.
    val flags = (if ((changed and 0x6000) == 0) {
        dirty or (if (composerImpl.h(onTimerExpire)) 16384 else 8192)
    } else {
        dirty
    }) or 0x30000
    val usedModifier: n3.q_2?
    if (composerImpl.S(flags and 1, (0x12493 and flags) != 74898)) {
        // context resolves the card's strings and is passed to FreeTimeCountdown and
        // ParkingCardContent.
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        // A parking counts as free when it is already paid or costs nothing
        val isFree = parking.paid == true || parking.amount?.compareTo(BigDecimal.ZERO) == 0
        // BigDecimal.compareTo ignores scale, so 0.00 counts as free like 0. A null amount is free
        // only when paid is true.
        val amountChanged = composerImpl.f(parking.amount) or composerImpl.g(isFree)
        var amountSlot = composerImpl.P()
        val empty = b3.o_2.a
        // The free string is used when free; otherwise the formatted money value is used, and a
        // null amount reaches AmountFormatter.format as null.
        if (amountChanged || amountSlot === empty) {
            if (isFree) {
                amountSlot = context.getString(R.string.free)
            } else {
                val amount = parking.amount
                amountSlot = AmountFormatter.format(if (amount != null) Amounts.toMoney(amount) else null)
            }
            composerImpl.m0(amountSlot)
        }
        val amountText = amountSlot as String
        var freeMinutesSlot = composerImpl.P()
        if (freeMinutesSlot === empty) {
            // freeMinutes starts as an empty string and is created once. FreeTimeCountdown
            // receives it, and titleChanged tracks its current value.
            freeMinutesSlot = b3.c_2.y("")
            composerImpl.m0(freeMinutesSlot)
        }
        val freeMinutes = freeMinutesSlot as f1_2<String>
        val freeMinutesValue = freeMinutes.value
        val titleChanged = composerImpl.g(isFree) or composerImpl.f(freeMinutesValue)
        var titleSlot = composerImpl.P()
        if (titleChanged || titleSlot === empty) {
            if (isFree) {
                // Until freeMinutes holds another value, the format is filled with the empty
                // string.
                titleSlot = context.getString(R.string.parking_free_minutes_format, freeMinutes.value)
            } else {
                titleSlot = context.getString(R.string.total_to_payment)
            }
            composerImpl.m0(titleSlot)
        }
        val titleText = titleSlot as String
        val parkingColorsLocal = ParkingLocals.LocalParkingColors
        // The gradient uses the accent from ParkingLocals.LocalParkingColors, unlike
        // ParkingPaidCard's theme primary.
        val accent = (composerImpl.j(parkingColorsLocal) as ParkingColors).accent
        val startColor = u3.t_2(accent)
        val endColor = u3.t_2.b(0.8f, (composerImpl.j(parkingColorsLocal) as ParkingColors).accent)
        val gradient = tc.a0_2.e(listOf(startColor, u3.t_2(endColor)))
        val free = parking.free
        // startedAt counts as changed when flags and 0x70 equals 32, and onTimerExpire when flags
        // and 0xe000 equals 16384. For example, a changed startedAt forces a new
        // FreeTimeCountdown, while label and onClick never do.
        val effectChanged = ((flags and 0x70) == 32) or composerImpl.h(parking) or
            ((flags and 0xe000) == 16384) or composerImpl.h(context)
        var effectSlot = composerImpl.P()
        if (effectChanged || effectSlot === empty) {
            effectSlot = FreeTimeCountdown(startedAt, parking, onTimerExpire, context, freeMinutes, null)
            composerImpl.m0(effectSlot)
        }
        // The countdown is keyed on isFree, startedAt and parking.free.
        b3.c_2.g(isFree, startedAt, free, effectSlot as Function2<Any?, Any?, Any?>, composerImpl)
        // The boolean beside onClick is !isFree here, while ParkingPaidCard passes false.
        val clickable = androidx.compose.foundation.a_2.e(
            ShapeModifiers.shaped(androidx.compose.foundation.layout.c_2.a, CardShape), !isFree,
            null, onClick, 14
        )
        val gradientChanged = composerImpl.f(gradient)
        var backgroundSlot = composerImpl.P()
        if (gradientChanged || backgroundSlot === empty) {
            backgroundSlot = GradientBackground(gradient, 3)
            composerImpl.m0(backgroundSlot)
        }
        val withBackground = androidx.compose.ui.draw.a_2.b(clickable, backgroundSlot as Function1<Any?, Unit>)
        val cardPadding = 20f
        // cardPadding fills three of the padding values and 32f the last.
        val padded = androidx.compose.foundation.layout.a_2.q(withBackground, cardPadding, cardPadding, cardPadding, 32f)

        // Constraint layout holding the card content
        composerImpl.b0(-1003410150)
        composerImpl.b0(212064437)
        composerImpl.p(false)
        val density = composerImpl.j(o4.s1_2.h) as l5.c_2
        val measurerSlot = composerImpl.P()
        // measurer, constraintScope and constraintSet are created only when their slot reads as
        // empty; otherwise the stored object is cast and used.
        val measurer = (if (measurerSlot === empty) r5.a_2.v(density, composerImpl) else measurerSlot) as r5.r_2
        val constraintScopeSlot = composerImpl.P()
        val constraintScope =
            (if (constraintScopeSlot === empty) r5.a_2.t(composerImpl) else constraintScopeSlot) as r5.k_2
        var remeasureSlot = composerImpl.P()
        if (remeasureSlot === empty) {
            remeasureSlot = b3.c_2.y(false)
            composerImpl.m0(remeasureSlot)
        }
        // remeasureRequested starts false and goes to both ConstraintMeasurePolicy and
        // ConstraintInvalidation, which also share constraintSet.
        val remeasureRequested = remeasureSlot as f1_2<Boolean>
        val constraintSetSlot = composerImpl.P()
        val constraintSet =
            (if (constraintSetSlot === empty) r5.a_2.u(constraintScope, composerImpl) else constraintSetSlot) as r5.m_2
        var contentTrackerSlot = composerImpl.P()
        if (contentTrackerSlot === empty) {
            val unit = Unit
            b3.c_2.z()
            contentTrackerSlot = r5.a_2.j(unit, a1_2.x, composerImpl)
        }
        // contentTracker goes to both the measure policy and ParkingCardContent.
        val contentTracker = contentTrackerSlot as f1_2<Unit>
        // The measure policy is rebuilt when measurer is reported changed or d(257) is true, while
        // ConstraintSemantics below depends on measurer alone.
        val measurerChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var measurePolicySlot = composerImpl.P()
        if (measurerChanged || measurePolicySlot === empty) {
            measurePolicySlot = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 15)
            composerImpl.m0(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as l4.t0_2
        var invalidateSlot = composerImpl.P()
        if (invalidateSlot === empty) {
            invalidateSlot = ConstraintInvalidation(remeasureRequested, constraintSet, 15)
            composerImpl.m0(invalidateSlot)
        }
        val invalidate = invalidateSlot as Function0<Unit>
        val semanticsChanged = composerImpl.h(measurer)
        var semanticsSlot = composerImpl.P()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = ConstraintSemantics(measurer, 15)
            composerImpl.m0(semanticsSlot)
        }
        // The layout takes the padded modifier with ConstraintSemantics attached, a content lambda
        // under key 1200550679 built from ParkingCardContent with every value it shows, and the
        // cached measurePolicy.
        l4.o1_2.a(
            v4.o_2.a(padded, false, semanticsSlot as Function1<Any?, Unit>),
            j3.j_2.e(
                1200550679,
                ParkingCardContent(
                    contentTracker, constraintScope, invalidate, label, parking, context, isFree, onClick,
                    amountText, titleText
                ),
                composerImpl
            ),
            measurePolicy, composerImpl, 48
        )
        composerImpl.p(false)
        // After the content branch the restart receives the plain companion; when skipped it
        // receives the caller's modifier.
        usedModifier = n3.n_2.a
    } else {
        composerImpl.V()
        usedModifier = modifier
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // As in ParkingPaidCard, the restart holds every argument and the raw changed value.
        scope.d = ParkingCardRestart(parking, startedAt, label, onClick, onTimerExpire, usedModifier, changed)
    }
}
