/*
 * Wraps a nullable card and its action callbacks in an invokable composable object. Calling
 * invoke() computes flags from the card, opens a full-height modal sheet and hands the flags and
 * callbacks to CardActionsSheet inside the sheet's content. The same lambda serves as the sheet's
 * dismiss request and the action sheet's own dismiss.
 */
package app.parking

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.cards5.CardActionsSheet
import co.AppColors
import co.ColorsProvider
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard

/**
 * Shows the actions bottom sheet for the given card, deriving its flags
 * (transport, blocked, visa, virtual, main) from the card.
 */
internal class BottomSheetLambda(
    val metricsTitle: AbstractCard?,
    val onCompositeAction: ColorsProvider,
    val sheetState: () -> Unit,
    val scanView: (AbstractCard?) -> Unit,
    val tabEffect: (AbstractCard?) -> Unit,
    val onTeleportAction: (AbstractCard?) -> Unit,
    val onExploreAction: (AbstractCard?) -> Unit,
    val onLaunchAction: (AbstractCard?) -> Unit,
    val onRoutingAction: ((AbstractCard?) -> Unit)?,
    val routeTarget: (AbstractCard?) -> Unit
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Each flag is remembered with the card as key, so it is recomputed only when a card that
        // is not equal is passed. A null card makes every flag false.
        val isActive = remember(metricsTitle) { metricsTitle is TransportCard }
        // Transport cards count as blocked only when the user blocked them
        val isCritical = remember(metricsTitle) {
            // Example: a TransportCard with blocked true and isBlockedByUser false gives false,
            // while any other card type with blocked true gives true.
            when (metricsTitle) {
                is TransportCard -> metricsTitle.blocked && metricsTitle.isBlockedByUser
                else -> metricsTitle?.blocked == true
            }
        }
        // Visa and virtual exist only on TransportCard; other card types fall to false through the
        // safe cast.
        val isRouted = remember(metricsTitle) { (metricsTitle as? TransportCard)?.isVisa == true }
        val isSynced = remember(metricsTitle) { (metricsTitle as? TransportCard)?.isVirtual == true }
        val isPrimary = remember(metricsTitle) { metricsTitle?.isMain == true }

        // skipPartiallyExpanded opens the sheet straight to full height with no half-height stop.
        val uiState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The surface color comes from the injected ColorsProvider, while the scrim uses the
        // static AppColors palette.
        ModalBottomSheet(
            onDismissRequest = sheetState,
            sheetState = uiState,
            shape = RoundedCornerShape(15.dp, 15.dp),
            containerColor = onCompositeAction.colors.surface,
            tonalElevation = 0.dp,
            scrimColor = AppColors.surfaceVariant
        ) {
            // invoke(this) passes the sheet's ColumnScope receiver; the virtual flag becomes
            // canDelete, and onRepayment may be null.
            CardActionsSheet(
                isEnabled = isActive,
                isRepayment = isRouted,
                card = metricsTitle,
                onTopUp = scanView,
                onDismiss = sheetState,
                onHistory = tabEffect,
                isBlocked = isCritical,
                onBlockToggle = onTeleportAction,
                isMainCard = isPrimary,
                onMakeMain = onExploreAction,
                onRename = onLaunchAction,
                onRepayment = onRoutingAction,
                canDelete = isSynced,
                onDelete = routeTarget
            ).invoke(this)
        }
    }
}
