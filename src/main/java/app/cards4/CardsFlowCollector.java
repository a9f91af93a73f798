/*
 * Flow collectors bound to a CardsActivity. Kind 0 copies each Boolean it receives into
 * nfcEnabledState. Any other kind takes a Result of a card read. A failure either restarts loading
 * in the view model scope or posts an error message to resultState. A success turns the card data
 * into a ScannedCard sent on the activity's events channel after NFC foreground dispatch is
 * stopped.
 */
package app.cards4;

import androidx.lifecycle.ViewModelKt;

import app.common.UsageStatsPermissionKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import cardinput.ScannedCard;

import cardreader.CardData;

import events.ErrorMessage;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.stdlib.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import app.nfc.NfcForegroundManager;

import uz.genesis.asop.ui.cards.CardsActivity;

public final class CardsFlowCollector implements FlowCollector {

    private final int           kind;

    private final CardsActivity activity;

    public CardsFlowCollector(CardsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        CardsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // getClass acts as a null check, so a null emission throws before the state is
                // written.
                value.getClass();
                activity.nfcEnabledState.setValue((Boolean) value);
                return Unit.INSTANCE;
            }
            default: {
                Object obj = ResultValues.value(value);
                Object outcome;
                if (ResultValues.isFailure(obj)) {
                    Throwable th = ResultValues.exceptionOrNull(obj);
                    // Only the usage stats permission error triggers a new load; any other
                    // failure, including a null exception, becomes an ErrorMessage carrying the
                    // exception's message or null.
                    if (th != null && UsageStatsPermissionKt.isUsageStatsPermissionError(th)) {
                        int flg = CardsActivity.INITIAL_FLAG;
                        CardsViewModel viewModel = activity.getViewModel();
                        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new CardsLoadLambda(viewModel, null, 2), 3);
                    } else {
                        MutableStateFlow resultState = activity.resultState;
                        ErrorMessage error = new ErrorMessage(th != null ? th.getMessage() : null);
                        resultState.getClass();
                        app.nfc.NfcNamesKt.updateState(resultState, null, error);
                    }
                    outcome = Unit.INSTANCE;
                } else {
                    ResultKt.throwOnFailure(obj);
                    CardData data = (CardData) obj;
                    String pan = data.getCardNumber();
                    // str is both the fallback for a missing card number and the expiry text when
                    // no expire date is present.
                    String str = "";
                    if (pan == null) {
                        pan = str;
                    }
                    if (data.getExpireDate() != null) {
                        // Formats as two-digit month, slash, two-digit year in the device's
                        // default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yy", Locale.getDefault());
                        str = simpleDateFormat.format(data.getExpireDate());
                    }

                    int flg = CardsActivity.INITIAL_FLAG;
                    NfcForegroundManager manager = activity.nfcHelper;
                    if (manager != null) {
                        manager.stopForegroundDispatch();
                    }

                    outcome = activity.events.send(new ScannedCard(pan, null, str), continuation);
                    // If send suspends, the suspension marker is returned so the coroutine
                    // machinery resumes this collector later; otherwise emit finishes with Unit.
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
        }
    }
}
