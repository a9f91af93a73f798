/*
 * Produces the content for one index of a transfer list, in one of two branches picked by kind.
 * Each call reads the current list from transfers and may hand a load-more action to b3.c_2.i when
 * the index is within five of the end. It then derives three date-header flags from the previous
 * transfer and passes them with a click action to CardTransferItem. Both actions are read with
 * composer.P() and rebuilt and stored with m0 only when the composer reports a changed input or
 * the value read is o_2.a.
 */
package app.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import app.dispatch2.*
import app.dispatch2.o_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import app.parking.SelectOptionAction
import uz.atto.android.core.models.cards.CardTransfer
import app.cards5.TransitComposablesKt
import app.cards5.CardTransferItem

/**
 * Row content for a transfer list. Kind 0 shows the target card name and passes false as the
 * second argument; any other kind shows the source card name and passes true. Each row compares
 * its day with the row before it in the list.
 */
class TransferItemContent(
    @JvmField val onLoadMore: (Any?) -> Any?,
    @JvmField val onTransferClick: (CardTransfer) -> Unit,
    @JvmField val onGetCardName: (String?) -> String,
    @JvmField val transfers: z2_2<List<CardTransfer>>,
    @JvmField val kind: Int,
) : xk.c_2 {

    /**
     * All four arguments arrive untyped and are cast in each branch, so a caller passing other
     * types makes the call throw. The result is always Unit.
     */
    override fun f(
        item: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val item = item as LazyItemScope
                val index = index as Int
                val composer = composer as w_2
                var changed1 = changed as Int
                when {
                    // When bits 0x30 hold nothing for the index, they are filled from
                    // composer.d(index): 0x20 if it returns true and 0x10 otherwise. For example,
                    // changed 0 with d true becomes 0x20.
                    changed1 and 0x30 == 0 ->
                        changed1 =
                            changed1 or if (composer.d(index)) 0x20 else 0x10
                }

                when {
                    // The second argument is false only when bits 0x80 and 0x10 are set and bit
                    // 0x01 is clear; changed1 0x20 masks to 0 and gives true. When S returns
                    // false, only composer.V() runs.
                    composer.S(
                        changed1 and 1,
                        changed1 and 0x91 != 0x90,
                    ) -> {
                        // Ask for the next page once the list is close to its end
                        if (index + 5 >= transfers.getValue().size) {
                            // With 20 transfers, indexes 15 to 19 pass the check because 15 + 5 =
                            // 20, so each of those rows builds or reuses the load-more action.
                            // Both sides of the if call b0 with their own key and share the single
                            // composer.p(false) below, so any new path must call b0 too.
                            composer.b0(1426651574)
                            val loadMoreChanged = composer.f(onLoadMore)
                            var loadMoreEffect = composer.P()
                            if (loadMoreChanged || loadMoreEffect === o_2.a) {
                                loadMoreEffect = SelectOptionAction(onLoadMore, 10)
                                composer.m0(loadMoreEffect)
                            }
                            b3.c_2.i(
                                loadMoreEffect as () -> Unit,
                                composer,
                            )
                        } else {
                            composer.b0(1417053571)
                        }
                        composer.p(false)

                        // The index is used without a bounds check, so it must be below the
                        // current list size. The list is read again through getValue for each
                        // access.
                        val transfer =
                            transfers.getValue()[index]

                        val previousTransfer =
                            if (index > 0) transfers.getValue()[index - 1] else null

                        // True for the first row in the list (no previous transfer) or when the day
                        // differs from the previous row.
                        val isOriginalDateHeader =
                            previousTransfer == null ||
                                    !transfer.inSameDayWith(
                                        previousTransfer
                                    )

                        // This reduces to "same day as the previous row". The label flag below
                        // reduces to "new day, and not the first row". At most one of the two is
                        // true.
                        val showHeaderDate =
                            !isOriginalDateHeader &&
                                    previousTransfer != null

                        // Traced over days Mon, Mon, Tue: row 0 gives isOriginalDateHeader true
                        // with both show flags false, row 1 gives only showHeaderDate true, and
                        // row 2 gives isOriginalDateHeader and showHeaderDateLabel true.
                        val showHeaderDateLabel =
                            isOriginalDateHeader &&
                                    previousTransfer != null

                        // The infix or does not short-circuit, so both composer.f and composer.h
                        // are called on every pass whatever the first returns.
                        val transferAction =
                            composer.f(onTransferClick) or composer.h(transfer)
                        var rememberedValue = composer.P()
                        var invalid =
                            transferAction || rememberedValue === o_2.a
                        if (invalid) {
                            rememberedValue =
                                CardTransferAction(onTransferClick, transfer, 1)
                            composer.m0(rememberedValue)
                        }
                        // Arguments are positional: the target card name goes ninth with null in
                        // the eighth slot, and the trailing ints are 48 and 192.
                        TransitComposablesKt.CardTransferItem(
                            transfer,
                            false,
                            showHeaderDate,
                            showHeaderDateLabel,
                            isOriginalDateHeader,
                            rememberedValue as () -> Unit,
                            null,
                            null,
                            onGetCardName(transfer.targetCardNumber),
                            composer,
                            48,
                            192,
                        )
                    }

                    else -> {
                        composer.V()
                    }
                }
                return Unit
            }

            else -> {
                // Mirrors the kind 0 branch. Only the b0 keys, SelectOptionAction kind 9,
                // CardTransferAction kind 0, the true flag, the card-name slot and the last int
                // differ, so changes to the shared logic must be made in both.
                val item = item as LazyItemScope
                val index = index as Int
                val composer = composer as w_2
                var changed1 = changed as Int
                when {
                    changed1 and 0x30 == 0 ->
                        changed1 =
                            changed1 or if (composer.d(index)) 0x20 else 0x10
                }

                when {
                    composer.S(
                        changed1 and 1,
                        changed1 and 0x91 != 0x90,
                    ) -> {
                        // Ask for the next page once the list is close to its end
                        if (index + 5 >= transfers.getValue().size) {
                            composer.b0(1445785887)
                            val loadMoreChanged = composer.f(onLoadMore)
                            var loadMoreEffect = composer.P()
                            if (loadMoreChanged || loadMoreEffect === o_2.a) {
                                loadMoreEffect = SelectOptionAction(onLoadMore, 9)
                                composer.m0(loadMoreEffect)
                            }
                            b3.c_2.i(
                                loadMoreEffect as () -> Unit,
                                composer,
                            )
                        } else {
                            composer.b0(1438107404)
                        }
                        composer.p(false)

                        val transfer =
                            transfers.getValue()[index]

                        val previousTransfer =
                            if (index > 0) transfers.getValue()[index - 1] else null

                        val isOriginalDateHeader =
                            previousTransfer == null ||
                                    !transfer.inSameDayWith(
                                        previousTransfer
                                    )

                        val showHeaderDate =
                            !isOriginalDateHeader &&
                                    previousTransfer != null

                        val showHeaderDateLabel =
                            isOriginalDateHeader &&
                                    previousTransfer != null

                        val transferAction =
                            composer.f(onTransferClick) or composer.h(transfer)
                        var rememberedValue = composer.P()
                        var invalid =
                            transferAction || rememberedValue === o_2.a
                        if (invalid) {
                            rememberedValue =
                                CardTransferAction(onTransferClick, transfer, 0)
                            composer.m0(rememberedValue)
                        }
                        // Here the source card name goes eighth with null in the ninth slot, and
                        // the last int is 320.
                        TransitComposablesKt.CardTransferItem(
                            transfer,
                            true,
                            showHeaderDate,
                            showHeaderDateLabel,
                            isOriginalDateHeader,
                            rememberedValue as () -> Unit,
                            null,
                            onGetCardName(transfer.sourceCardNumber),
                            null,
                            composer,
                            48,
                            320,
                        )
                    }

                    else -> {
                        // As in the other branch, nothing is read from transfers here, so there is
                        // no load-more check and no row when S returns false.
                        composer.V()
                    }
                }
                return Unit
            }
        }
    }
}
