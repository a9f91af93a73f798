/*
 * Builds state updates that place the captured UserInfo into a screen state, with variant choosing
 * the state type. Variant 0 and the default read the current state from an orbit IntentContext,
 * while variant 1 takes a HomeState directly. In variant 1 and the default, every other field is
 * passed through unchanged from the current state.
 */
package app.coroutines5;

import app.cards4.UiState;
import app.transit.HomeState;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

import uz.atto.android.core.models.UserInfo;

public final class UserInfoUpdater implements Function1 {
    public final int variant;
    public final UserInfo $userInfo;

    public UserInfoUpdater(UserInfo userInfo, int variant) {
        this.variant = variant;
        this.$userInfo = userInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfo userInfo = this.$userInfo;
        switch (this.variant) {
            case 0:
                NeedVerificationEvent needVerificationEvent = (NeedVerificationEvent) ((IntentContext) obj).getState();
                // getClass() throws NullPointerException on a null state; otherwise the current
                // state's values are not read.
                needVerificationEvent.getClass();
                return new NeedVerificationEvent(userInfo);
            case 1:
                HomeState home = (HomeState) obj;
                return home.copy(home.isLoadingCardList(), home.isBalanceShown(), home.getCardList(), home.getCardDebtsMap(), userInfo, home.getVisaTransportCardsLoadingBalances());
            default:
                UiState state = (UiState) ((IntentContext) obj).getState();
                return state.copy(userInfo, state.getTransportCards(), state.getPaymentCards(), state.getCardBalances());
        }
    }
}
