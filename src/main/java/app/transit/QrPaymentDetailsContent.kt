/*
 * Builds the details screen for a QR payment held by QrPaymentDetailsActivity.
 * QrPaymentDetailsContent wraps QrPaymentDetailsBody in AppTheme. The body reads activity.qrInfo,
 * activity.qrBitmapState and the activity itself. From them it lays out a back-button row, the
 * payment time, an optional QR image, and rows for cheque number, paid amount, trip date, route
 * and registration number. A to-home prompt closes the screen. Derived strings and both
 * QrPaymentBackAction callbacks are rebuilt only when their check on qrInfo or the activity fires,
 * or when the value read back is emptySlot.
 */
package app.transit

import app.dispatch2.*
import android.graphics.Bitmap
import app.colors.AppColors
import app.cards5.ComposableScreens
import app.cards5.TransitComposablesKt
import theme.FontFamilies
import app.hybrid.Formatters
import app.theme.AppTheme
import app.theme.invoke
import app.hybrid.formatDate
import app.ui5.a
import app.ui5.b
import app.ui5.j
import u3.e
import y4.a
import app.theme.Dimens
import java.math.BigDecimal
import uz.genesis.asop.R
import uz.genesis.asop.ui.main.QrPaymentDetailsActivity

class QrPaymentDetailsContent(private val activity: QrPaymentDetailsActivity) : (b3.p_2?, Int) -> Unit {
    override fun invoke(composer: b3.p_2?, changed: Int) {
        QrPaymentDetailsActivity.DEFAULT_ID
        // Only bits 0 and 1 of changed matter here: changed = 2 gives 2 and 3 = 2, so
        // shouldCompose is false, while 0 or 3 makes it true.
        val shouldCompose = (changed and 3) != 2
        val impl = composer as b3.w_2
        // When impl.S returns false, no content is emitted and only impl.V() runs.
        if (impl.S(changed and 1, shouldCompose)) {
            // The body lambda is wrapped by j3.j_2.e with the constant -131234054 and the same
            // activity, then handed to AppTheme.
            AppTheme(null, j3.j_2.e(-131234054, QrPaymentDetailsBody(activity), impl), impl, 48, 1)
        } else {
            impl.V()
        }
    }
}

/**
 * Every value shown comes from activity.qrInfo or activity.qrBitmapState, and each missing text
 * field is displayed as "-".
 */
class QrPaymentDetailsBody(private val activity: QrPaymentDetailsActivity) : (b3.p_2?, Int) -> Unit {
    override fun invoke(composer: b3.p_2?, changed: Int) {
        QrPaymentDetailsActivity.DEFAULT_ID
        val shouldCompose = (changed and 3) != 2
        val skipFlag = changed and 1
        val impl = composer as b3.w_2
        if (impl.S(skipFlag, shouldCompose)) {
            // Screen column
            val screenModifier = s1.d_2.k(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    (impl.j(q2.f0_2.a) as q2.e0_2).b(),
                    u3.m0_2.a
                )
            )
            val topArrangement = s1.h.c
            val screenPolicy = s1.q_2.a(topArrangement, n3.c_2.Y, impl, 0)
            val screenKey = impl.T
            // Folds the upper 32 bits of a Long key into the lower ones before toInt:
            // 0x1_0000_0005 gives 5 xor 1 = 4.
            val screenHash = (screenKey xor (screenKey ushr 32)).toInt()
            val screenLocals = impl.l()
            val screenMaterialized = n3.a_2.c(impl, screenModifier)
            val nodeConstructor = n4.j_2.b
            impl.f0()
            // impl.S picks between impl.k(nodeConstructor) and impl.p0(); the content column,
            // top-bar row and QR box repeat this same sequence.
            if (impl.S) {
                impl.k(nodeConstructor)
            } else {
                impl.p0()
            }
            val setMeasurePolicy = n4.j_2.g
            b3.c_2.E(impl, screenPolicy, setMeasurePolicy)
            val setLocalMap = n4.j_2.f
            b3.c_2.E(impl, screenLocals, setLocalMap)
            val setKeyHash = n4.j_2.j
            // The hash is written through g2.i_2.v only when impl.S is true or impl.P() returns a
            // different value.
            if (impl.S || impl.P() != screenHash) {
                g2.i_2.v(screenHash, impl, screenHash, setKeyHash)
            }
            val setModifier = n4.j_2.d
            b3.c_2.E(impl, screenMaterialized, setModifier)

            val tripDateChanged = impl.f(activity.qrInfo)
            var tripDateSlot = impl.P()
            val emptySlot = b3.o_2.a
            // A fresh date string is formatted only when impl.f(activity.qrInfo) is true or the
            // value from impl.P() is emptySlot; otherwise that value is used as is.
            if (tripDateChanged || tripDateSlot === emptySlot) {
                // Day.month.year with dots. formatDate can give null here, which is why dateString
                // is nullable and the trip-date row falls back to "-".
                tripDateSlot = Formatters.formatDate(activity.qrInfo.createdDate, "dd.MM.yyyy")
                impl.m0(tripDateSlot)
            }
            val dateString = tripDateSlot as String?

            val paymentTimeChanged = impl.f(activity.qrInfo)
            var paymentTimeSlot = impl.P()
            if (paymentTimeChanged || paymentTimeSlot === emptySlot) {
                // Unlike the trip date, a null result becomes "-" before impl.m0, so timeString
                // can be cast as non-null.
                paymentTimeSlot = Formatters.formatDate(activity.qrInfo.createdDate, "dd MMMM HH:mm") ?: "-"
                impl.m0(paymentTimeSlot)
            }
            val timeString = paymentTimeSlot as String

            // A null fee counts as zero, so the paid-amount row always shows a formatted number
            // rather than "-".
            val fee = activity.qrInfo.fee ?: BigDecimal.ZERO
            val amountString = Formatters.formatAmount(fee)

            val cardShape = a2.e_2.a(16)
            // The value read here decides further down whether the QR box is emitted at all.
            val qrBitmapState = v7.b_2.b(activity.qrBitmapState, null, impl, 0, 7)
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }

            // Scrollable content column
            val contentModifier = gc.z1_2.c(l.d_2.M(1.0f, true, fillMaxWidth), gc.z1_2.a(impl), false, 14)
            // Same node sequence as the screen column, but with n3.c_2.Z in place of n3.c_2.Y and
            // 48 as the last argument.
            val contentPolicy = s1.q_2.a(topArrangement, n3.c_2.Z, impl, 48)
            val contentKey = impl.T
            val contentHash = (contentKey xor (contentKey ushr 32)).toInt()
            val contentLocals = impl.l()
            val contentMaterialized = n3.a_2.c(impl, contentModifier)
            impl.f0()
            if (impl.S) {
                impl.k(nodeConstructor)
            } else {
                impl.p0()
            }
            b3.c_2.E(impl, contentPolicy, setMeasurePolicy)
            b3.c_2.E(impl, contentLocals, setLocalMap)
            if (impl.S || impl.P() != contentHash) {
                g2.i_2.v(contentHash, impl, contentHash, setKeyHash)
            }
            b3.c_2.E(impl, contentMaterialized, setModifier)

            // Top bar row with the back button
            val rowPolicy = s1.v0_2.a(s1.h.a, n3.c_2.M, impl, 0)
            val rowKey = impl.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = impl.l()
            val rowMaterialized = n3.a_2.c(impl, fillMaxWidth)
            impl.f0()
            if (impl.S) {
                impl.k(nodeConstructor)
            } else {
                impl.p0()
            }
            b3.c_2.E(impl, rowPolicy, setMeasurePolicy)
            b3.c_2.E(impl, rowLocals, setLocalMap)
            if (impl.S || impl.P() != rowHash) {
                g2.i_2.v(rowHash, impl, rowHash, setKeyHash)
            }
            b3.c_2.E(impl, rowMaterialized, setModifier)
            val backChanged = impl.h(activity)
            var backAction = impl.P()
            // The back callback is rebuilt only when impl.h(activity) is true or the value equals
            // emptySlot; otherwise whatever impl.P() returned is passed on.
            if (backChanged || backAction === emptySlot) {
                // Built with 0; the to-home prompt below uses the one built with 1.
                backAction = QrPaymentBackAction(activity, 0)
                impl.m0(backAction)
            }
            q2.t1_2.a(backAction as () -> Unit, null, false, QrPaymentDetailsSingletons.backIcon, impl, 24576, 14)
            impl.p(true)

            val paymentTimeLabel = hc.o4_2.c(impl, R.string.payment_time)
            val modifierCompanion = n3.n_2.a
            // Used as the label's top padding and as the time value's bottom padding, so the
            // payment-time block gets 20f above and below.
            val titlePadding = 20f
            val labelModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, titlePadding, 0.0f, 0.0f, 13)
            val typographyLocal = q2.g6_2.b
            q2.e6_2.b(
                paymentTimeLabel, labelModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (impl.j(typographyLocal) as q2.f6_2).j, impl, 48, 0, 65532
            )
            // The time is drawn with a style made by y4.p0_2.a from the typography read through
            // typographyLocal, with FontFamilies.accent as its font family.
            q2.e6_2.b(
                timeString, androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 4f, 0.0f, titlePadding, 5),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                y4.p0_2.a((impl.j(typographyLocal) as q2.f6_2).a, 0L, 0L, null, FontFamilies.accent, 0L, 0L, null, null, 16777183),
                impl, 48, 0, 65532
            )

            // With a null bitmap the whole QR box is skipped: only impl.b0(586495996) runs, and
            // the info rows follow directly.
            val bmap = qrBitmapState.value as Bitmap?
            if (bmap != null) {
                impl.b0(591681862)
                // cardShape (built from 16) is used both for the u3.t_2.e fill and for the 1f
                // AppColors.border outline, and 14f is applied on top of that.
                val qrModifier = androidx.compose.foundation.layout.a_2.n(
                    d0.h.a(
                        androidx.compose.foundation.a_2.b(modifierCompanion, u3.t_2.e, cardShape),
                        1f,
                        AppColors.border,
                        cardShape
                    ),
                    14f
                )
                val boxPolicy = s1.l_2.d(n3.c_2.z, false)
                val boxKey = impl.T
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = impl.l()
                val boxMaterialized = n3.a_2.c(impl, qrModifier)
                impl.f0()
                if (impl.S) {
                    impl.k(nodeConstructor)
                } else {
                    impl.p0()
                }
                b3.c_2.E(impl, boxPolicy, setMeasurePolicy)
                b3.c_2.E(impl, boxLocals, setLocalMap)
                if (impl.S || impl.P() != boxHash) {
                    g2.i_2.v(boxHash, impl, boxHash, setKeyHash)
                }
                b3.c_2.E(impl, boxMaterialized, setModifier)
                // The bitmap is converted through u3.f_2 and given "Qr Code" as its text.
                gc.y1_2.b(u3.f_2(bmap), "Qr Code", null, null, impl, 48, 252)
                impl.p(true)
            } else {
                impl.b0(586495996)
            }
            impl.p(false)

            val chequeNumberLabel = hc.o4_2.c(impl, R.string.cheque_number)
            // A null id shows "-"; otherwise its toString form is the cheque number.
            val chequeId = activity.qrInfo.id?.toString() ?: "-"
            val horizontalPadding = 25f
            // Only this first row adds 36f of top padding, which sets the rows apart from the QR
            // block; the rows after it use 25f horizontal padding only.
            TransitComposablesKt.InfoRow(
                chequeNumberLabel,
                chequeId,
                androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 36f, horizontalPadding, 0.0f, 8),
                impl,
                384
            )

            TransitComposablesKt.InfoRow(
                hc.o4_2.c(impl, R.string.paid_amount),
                hc.o4_2.b(R.string.sum_format, impl, arrayOf<Any>(amountString)),
                androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 0.0f, 2),
                impl,
                384
            )

            // The trip date uses the short day.month.year string, not the longer time string shown
            // near the top.
            TransitComposablesKt.InfoRow(
                hc.o4_2.c(impl, R.string.trip_date),
                dateString ?: "-",
                androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 0.0f, 2),
                impl,
                384
            )

            val routeLabel = hc.o4_2.c(impl, R.string.route)
            val routeName = activity.qrInfo.routeName
            // A null routeName shows "-".
            TransitComposablesKt.InfoRow(
                routeLabel,
                routeName ?: "-",
                androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 0.0f, 2),
                impl,
                384
            )

            val regNumberLabel = hc.o4_2.c(impl, R.string.reg_number)
            val regNumber = activity.qrInfo.regNumber
            // A null regNumber shows "-".
            TransitComposablesKt.InfoRow(
                regNumberLabel,
                regNumber ?: "-",
                androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 0.0f, 2),
                impl,
                384
            )

            impl.p(true)
            val toHomeLabel = hc.o4_2.c(impl, R.string.to_home)
            val homeChanged = impl.h(activity)
            var homeAction = impl.P()
            // Rebuilt on the same condition as the back callback, but using 1.
            if (homeChanged || homeAction === emptySlot) {
                homeAction = QrPaymentBackAction(activity, 1)
                impl.m0(homeAction)
            }
            // The to-home prompt spans the width with Dimens.buttonPadding and runs the
            // QrPaymentBackAction built with 1.
            ComposableScreens.doPrompt(
                toHomeLabel,
                homeAction as () -> Unit,
                androidx.compose.foundation.layout.a_2.n(fillMaxWidth, Dimens.buttonPadding),
                false,
                false,
                null,
                null,
                impl,
                384,
                120
            )
            impl.p(true)
        } else {
            impl.V()
        }
    }
}
