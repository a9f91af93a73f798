package app.ui.flow

import androidx.lifecycle.viewModelScope
import app.railways.PaymentViewModel
import app.railways.payOrder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Pays the order again with the SMS [code] the confirmation screen took (payOrder sends state.smsCode). */
fun PaymentViewModel.onSubmitSmsCode(code: String) {
    _state.update { it.copy(smsCode = code) }
    viewModelScope.launch { payOrder() }
}
