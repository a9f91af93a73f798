/*
 * Routes each value a flow emits to the effect handling of one host activity, where the integer
 * kind picks both the activity class the host is cast to and the branch of emit that reads the
 * value. Kinds 0 through 4 cover the buy-minutes confirmation, main, SMS info, top-up and trip
 * feedback screens, and any other kind is handled as the PIN lock screen. Each branch casts the
 * value to the type that screen emits, then starts activities, shows toasts, writes the activity's
 * state holders or launches coroutines in its scopes. The same kind selects the function delegate
 * reported through FunctionAdapter, which equals and hashCode depend on, so the host's class must
 * match the kind.
 */
package wallet.cards.actions

import cardscan.CardInfo
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.base.launchAction
import app.cards3.CardTopUpData
import app.common.isUsageStatsPermissionError
import utils.makeLongToast
import utils.makeShortToast
import app.coroutines2.QrPaymentJob
import app.dispatch4.FlagSource
import app.hybrid.PinLockMode
import app.smsinfo.screen.SmsInfoEventSender
import app.transit.CardBlockStatusChanged
import app.transit.CardQrPayment
import app.transit.CardStatusEvent
import app.transit.ClearFacePayInfo
import app.transit.EnableBiometric
import app.transit.IdProvider
import app.transit.MainActivityTask
import app.transit.NavigateToCardsList
import app.transit.OpenSmsInfo
import app.transit.RefreshCardsEvent
import app.transit.ResetFaceCard
import app.transit.ResetPalmCard
import app.transit.ResetJalreVoInfo
import app.transit.ResetPalmPayment
import app.transit.ShowRetry
import app.transit.TicketRequest
import app.transit.TransportCardAction
import app.transit.TransportCardRequest
import app.transit.WebViewStart
import app.transit.QrInfoSelection
import feedback.FeedbackEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import smsinfo.SmsFieldError
import smsinfo.SmsUnsupportedCard
import pinlock.NeedVerificationEvent
import pinlock.PinDismissed
import pinlock.PinIncorrect
import pinlock.PinMismatch
import pinlock.PinRestart
import pinlock.PinSet
import pinlock.PinLockCollector
import vibration.VibrationHelper
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.Result
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.genesis.asop.App
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.main.MainActivity
import uz.genesis.asop.ui.main.QrPaymentDetailsActivity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import uz.genesis.asop.ui.top_up.TopUpActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity

// Forwards collected values to the effect handler of the host activity selected by kind.
class EffectCollector(
    private val host: BaseActivity,
    private val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Builds a reference to the handler method that matches kind, bound to the host. A host of
     * another class makes the cast throw ClassCastException when this is called.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(
                2,
                host as BuyMinutesConfirmationActivity,
                BuyMinutesConfirmationActivity::class.java,
                "handleEffects",
                "handleEffects(Luz/genesis/asop/ui/scooters/buy_minutes/BuyMinutesViewModel\$Effect;)V",
                4
            )
            1 -> AdaptedFunctionReference(
                2,
                host as MainActivity,
                MainActivity::class.java,
                "handleEffects",
                "handleEffects(Luz/genesis/asop/ui/main/MainContract\$Effect;)V",
                4
            )
            2 -> AdaptedFunctionReference(
                2,
                host as SmsInfoActivity,
                SmsInfoActivity::class.java,
                "handleScanResult",
                "handleScanResult(Ljava/lang/Object;)V",
                4
            )
            3 -> AdaptedFunctionReference(
                2,
                host as TopUpActivity,
                TopUpActivity::class.java,
                "handleEffect",
                "handleEffect(Luz/genesis/asop/ui/top_up/TopUpViewModel\$Effect;)V",
                4
            )
            4 -> AdaptedFunctionReference(
                2,
                host as TripFeedbackActivity,
                TripFeedbackActivity::class.java,
                "handleEffect",
                "handleEffect(Luz/genesis/asop/ui/trip_feedback/TripFeedbackViewModel\$Effect;)V",
                4
            )
            else -> AdaptedFunctionReference(
                2,
                host as PinLockActivity,
                PinLockActivity::class.java,
                "handleEffects",
                "handleEffects(Luz/genesis/asop/ui/pinlock/PinLockViewModel\$Effect;)V",
                4
            )
        }

    override suspend fun emit(value: Any?) {
        // Dispatch mirrors getFunctionDelegate: the same kind chooses both the cast and the
        // handling. A value of the wrong type for the kind fails at the cast before any side
        // effect happens.
        when (kind) {

            0 -> {
                val effect = value as ActivityCollectLambda
                val activity = host as BuyMinutesConfirmationActivity
                when (effect) {
                    // Success reports RESULT_OK to the caller and closes the screen, while failure
                    // leaves the screen open behind a long toast.
                    BuyMinutesSuccess -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    BuyMinutesFailure -> {
                        makeLongToast(activity, R.string.failed_to_buy_minutes).show()
                    }
                    else -> {
                        // Any effect other than the two known ones throws instead of being
                        // ignored.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                // Some effects here are singleton objects compared by equality, and others are
                // classes matched with is whose fields are read.
                val effect = value as CardStatusEvent
                val activity = host as MainActivity
                // Read once up front because three branches below (TransportCardAction,
                // ResetPalmCard, ResetPalmPayment) write to it.
                val palmTransportCard = activity.palmTransportCard
                // This is a statement when with no else, so a value that matches none of these
                // branches is dropped without any effect.
                when (effect) {
                    NavigateToCardsList.INSTANCE -> {
                        FlagSource.start(activity, null, 14)
                    }
                    OpenSmsInfo -> {
                        activity.startActivity(Intent(activity, SmsInfoActivity::class.java))
                    }
                    ShowRetry -> {
                        makeShortToast(activity, R.string.try_again).show()
                    }
                    RefreshCardsEvent -> {
                        // The refresh is requested by sending IdProvider back to the view model
                        // rather than by reloading here.
                        activity.getViewModel().send(IdProvider)
                    }
                    EnableBiometric -> {
                        activity.biometricEnabledState.setValueOf(null, true)
                    }
                    is CardQrPayment -> {
                        val card = effect.card
                        val qrInfo = effect.qrInfo
                        val intent = Intent(activity, BrivaLixActivity::class.java)
                        // The card goes under "payment_card" or "transport_card" according to its
                        // type, so the receiving screen can tell which kind it got. Any other card
                        // type throws before the activity starts.
                        when (card) {
                            is PaymentCard -> {
                                intent.putExtra("payment_card", card as Parcelable)
                            }
                            is TransportCard -> {
                                intent.putExtra("transport_card", card as Parcelable)
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        intent.putExtra("qr_info", qrInfo)
                        activity.startActivity(intent)
                    }
                    is WebViewStart -> {
                        val startUrl = effect.startUrl
                        val fallbackUrl = effect.fallbackUrl
                        val intent = Intent(activity, BrowserActivity::class.java)
                        intent.putExtra("start_url", startUrl)
                        // The "title" extra is written only when fallbackUrl is non-null, so in
                        // that case it is absent from the intent.
                        if (fallbackUrl != null) {
                            intent.putExtra("title", fallbackUrl)
                        }
                        activity.startActivity(intent)
                    }
                    is TicketRequest -> {
                        val ticket = effect.ticket
                        // The launched task is not awaited, so the assignment below does not wait
                        // for it to finish.
                        activity.lifecycleScope.launch { MainActivityTask(activity, 2).invoke() }
                        activity.pendingRefresh.value = ticket
                    }
                    is QrInfoSelection -> {
                        val qrInfo = effect.qrInfo
                        val intent = Intent(activity, QrPaymentDetailsActivity::class.java)
                        intent.putExtra("qr_info", qrInfo)
                        activity.startActivity(intent)
                    }
                    is TransportCardRequest -> {
                        val biometricTransportCard = activity.biometricTransportCard
                        val transportCard = effect.transportCard
                        // The card chosen for biometric payment is kept in the activity's state.
                        // ClearFacePayInfo and ResetFaceCard below clear their related state by
                        // writing null.
                        biometricTransportCard.setValueOf(null, transportCard)
                    }
                    ClearFacePayInfo -> {
                        activity.facePayInfoState.value = null
                    }
                    ResetFaceCard -> {
                        activity.faceTransportCard.value = null
                    }
                    is TransportCardAction -> {
                        val transportCard = effect.transportCard
                        palmTransportCard.setValueOf(null, transportCard)
                    }
                    ResetPalmCard -> {
                        palmTransportCard.value = null
                    }
                    ResetJalreVoInfo -> {
                        activity.jalreVoInfoState.value = null
                    }
                    ResetPalmPayment -> {
                        palmTransportCard.value = null
                    }
                    is CardBlockStatusChanged -> {
                        // The toast text follows the new block state carried by the event.
                        if (effect.isBlocked) {
                            makeShortToast(activity, R.string.card_blocked).show()
                        } else {
                            makeShortToast(activity, R.string.card_unblocked).show()
                        }
                    }
                }
            }

            2 -> {
                val activity = host as SmsInfoActivity
                // The value arrives as a Kotlin Result, and the failure and success cases take
                // separate paths.
                val result = value as Result<*>
                if (result.isFailure) {
                    val error = result.exceptionOrNull()
                    // A usage-stats permission error becomes view-model event variant 2 instead of
                    // an error message, and any other non-null error goes to showError.
                    if (error != null && isUsageStatsPermissionError(error)) {
                        val viewModel = activity.getViewModel()
                        viewModel.viewModelScope.launch { SmsInfoEventSender(viewModel, 2).invoke() }
                    } else if (error != null) {
                        activity.showError(listOf(error))
                    } else {
                        val viewModel = activity.getViewModel()
                        viewModel.viewModelScope.launch { SmsInfoEventSender(viewModel, 1).invoke() }
                    }
                } else {
                    // A null card info reaches the first error check below, because cardNumber is
                    // then null.
                    val cardInfo = result.getOrNull() as CardInfo?

                    val cardNumber = cardInfo?.number()
                    val cardExpiry = cardInfo?.expiry()

                    // The expiry is formatted as "MM/yy": a two-digit month, a slash and a
                    // two-digit year, five characters in all. The length-5 check below expects
                    // exactly this.
                    val expiryFormat = if (cardInfo != null && cardExpiry != null) {
                        val locale = Locale.getDefault()
                        SimpleDateFormat("MM/yy", locale).format(cardExpiry)
                    } else {
                        null
                    }

                    when {
                        // Checks run in order, and only the first one that fails is shown: missing
                        // number, missing expiry, length other than 16, prefix other than "9987",
                        // and expiry length other than 5. A wrong prefix is reported as an
                        // unsupported card instead of a field error.
                        cardNumber == null -> {
                            activity.showError(listOf(SmsFieldError("Card number is null")))
                        }
                        expiryFormat == null -> {
                            activity.showError(listOf(SmsFieldError("Card expiry is null")))
                        }
                        cardNumber.length != 16 -> {
                            activity.showError(
                                listOf(SmsFieldError("Invalid card number length"))
                            )
                        }
                        !cardNumber.startsWith("9987") -> {
                            activity.showError(
                                listOf(SmsUnsupportedCard("Invalid KARTEX card number"))
                            )
                        }
                        expiryFormat.length != 5 -> {
                            activity.showError(
                                listOf(SmsFieldError("Invalid card expiry length"))
                            )
                        }
                        else -> {
                            // Only input that passes every check gets here. Both fields are filled
                            // in the UI, and then a QrPaymentJob is launched with the number, the
                            // current status value and the formatted expiry.
                            activity.firstInputState.value = cardNumber
                            activity.secondInputState.value = expiryFormat
                            val viewModel = activity.getViewModel()
                            val statusValue = activity.statusState.value
                            viewModel.launchAction(
                                QrPaymentJob(
                                    viewModel,
                                    cardNumber,
                                    statusValue,
                                    expiryFormat,
                                    8
                                )
                            )
                        }
                    }
                }
            }

            3 -> {
                // The cast throws for any value that is not CardTopUpData.
                val data = value as CardTopUpData
                val activity = host as TopUpActivity
                if (data is CardTopUpData) {
                    val transportCard = data.transportCard
                    val paymentCard = data.paymentCard
                    val amount = data.amount
                    val topUpResult = data.topUpResult
                    // The SMS code deadline is now plus 180000 ms, that is three minutes, stored
                    // as an absolute epoch-millisecond time rather than a duration.
                    val expireTime = System.currentTimeMillis() + 180000L
                    val intent = Intent(activity, TopUpConfirmationActivity::class.java)
                    intent.putExtra("transport_card", transportCard)
                    intent.putExtra("payment_card", paymentCard)
                    intent.putExtra("amount", amount)
                    intent.putExtra("top_up_result", topUpResult)
                    intent.putExtra("sms_expire_time", expireTime)
                    // The intent is started through resultLauncher, so the confirmation screen's
                    // result comes back to TopUpActivity's registered callback.
                    activity.resultLauncher.launch(intent)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                val event = value as FeedbackEvent
                val activity = host as TripFeedbackActivity
                when (event) {
                    // The only handled event marks the camera as permitted, and any other event
                    // throws.
                    FeedbackEvent -> {
                        activity.cameraPermitted.value = true
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val event = value as NeedVerificationEvent
                val activity = host as PinLockActivity
                // This lazy holder is used only by the two vibration branches, so it is resolved
                // only on a wrong or mismatched PIN.
                val vibratorLazy = activity.biometricLazy
                when (event) {
                    PinSet -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.showToast(R.string.pin_code_set)
                        val mode = activity.action
                        val promptLazy = activity.promptLazy
                        // After a PIN is set in SET mode with an empty prompt list, a follow-up
                        // step runs in PinLockCollector and the screen stays open. In every other
                        // case the screen finishes with RESULT_OK.
                        if (mode == PinLockMode.SET && promptLazy.value.size() == 0) {
                            activity.lifecycleScope.launch { PinLockCollector(activity, 0).invoke() }
                        } else {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                    PinIncorrect -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // VibrationEffect exists only from API 26, so older devices fall back to
                        // the duration-only vibrate of 500 ms.
                        if (sdkInt >= 26) {
                            val effect = VibrationHelper.createEffect()
                            vibratorLazy.value.vibrate(effect)
                        } else {
                            vibratorLazy.value.vibrate(500L)
                        }
                        activity.showToast(R.string.pin_code_incorrect)
                    }
                    PinMismatch -> {
                        // This is the same vibration as for an incorrect PIN, and only the message
                        // differs.
                        val sdkInt = Build.VERSION.SDK_INT
                        if (sdkInt >= 26) {
                            val effect = VibrationHelper.createEffect()
                            vibratorLazy.value.vibrate(effect)
                        } else {
                            vibratorLazy.value.vibrate(500L)
                        }
                        activity.showToast(R.string.pin_codes_do_not_match)
                    }
                    PinDismissed -> {
                        // Dismissal records false in the app lock's pinResult but still returns
                        // RESULT_OK, so the result code alone does not tell dismissal apart from
                        // success.
                        activity.getAppLock().pinResult.setValueOf(null, false)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    PinRestart -> {
                        // Hands a value derived from the activity to App.resetAndRestart, without
                        // setting a result or finishing this screen here.
                        App.resetAndRestart(sd_2.a(activity))
                    }
                }
            }
        }
    }

    /**
     * Equality and hashCode both rest on the function delegate, so they stay consistent. Another
     * object is equal only if it is also a FlowCollector and FunctionAdapter whose delegate equals
     * this one's.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
