/*
 * Routes a three-argument call to one of five actions chosen by kind, using the bound receiver as
 * its view model or view. Kinds 0 and 1 overwrite passenger name or document fields in
 * OrdersViewModel state through a compare-and-set loop. Kind 2 sends a page range event to
 * TrainSearchViewModel, and kind 3 builds a drag shadow sized by the host view's density and font
 * scale, then starts a drag. Any other kind classifies a card number and submits the matching
 * add-card request; arguments arrive untyped and are cast per branch, so a wrong type fails with
 * ClassCastException.
 */
package app.ui.flow

import android.os.Build
import app.base.launchRequest
import app.cards4.CardsLoadCoroutine
import app.cards4.CardsViewModel
import app.cards4.SubmitTransportCard
import app.common.toRegexOrNull
import app.scanner.codec.DensityValues
import app.dragdrop.DragShadow
import app.geometry.Size2
import app.nav.DragAndDropStarter
import app.nav.HostView
import app.railways.OrdersViewModel
import app.railways.PageRangeReducer
import app.railways.PassengerDocumentState
import app.railways.TrainSearchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import uz.atto.android.core.models.cards.AddPaymentCardRequest
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType

/**
 * kind is fixed at construction and decides which branch invoke runs; the other arguments go
 * unchanged to the superclass.
 */
class CardFormFunction(
  arity: Int,
  receiver: Any?,
  ownerClass: Class<*>,
  functionName: String,
  signature: String,
  flags: Int,
  val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, functionName, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val firstName = p1 as String
                val lastName = p2 as String
                val middleName = p3 as String
                val viewModel = this.receiver as OrdersViewModel
                val uiState = viewModel.uiState
                // Retry until the new state is applied atomically.
                do {
                    val currentState = uiState.value
                    // The copy keeps every other passenger field from the snapshot just read; if
                    // another writer changed the state in between, compareAndSet fails and the
                    // copy is rebuilt from the newer value, so no concurrent update is lost.
                    val updatedState = (currentState as PassengerDocumentState).copy(
                        firstName = firstName,
                        lastName = lastName,
                        middleName = middleName
                    )
                } while (!uiState.compareAndSet(currentState, updatedState))
                return Unit
            }

            1 -> {
                val docType = p1 as DocType?
                val docNumber = p2 as String
                val docOrigin = p3 as DocOrigin?
                val viewModel = this.receiver as OrdersViewModel
                val uiState = viewModel.uiState
                do {
                    val currentState = uiState.value
                    val updatedState = (currentState as PassengerDocumentState).copy(
                        docType = docType,
                        docNumber = docNumber,
                        docOrigin = docOrigin
                    )
                } while (!uiState.compareAndSet(currentState, updatedState))
                return Unit
            }

            2 -> {
                // Going through Number lets an Int, Long or Double argument be accepted;
                // non-integer values are truncated, so 2.9 becomes 2.
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                val third = (p3 as Number).toInt()
                val viewModel = this.receiver as TrainSearchViewModel
                viewModel.handleEvent(PageRangeReducer(first, second, third))
                return Unit
            }

            3 -> {
                // The first argument's type has no instances, so only null is accepted.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val packedSize = (p2 as Size2).packedValue
                val drawShadow = p3 as Function1<Any?, Unit>
                val view = this.receiver as HostView
                val resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val densityValues = DensityValues(density, fontScale)
                val shadow = DragShadow(densityValues, packedSize, drawShadow)
                if (Build.VERSION.SDK_INT < 24) {
                    throw NullPointerException()
                }
                // The drag starts with no clip data, and its result is returned instead of Unit,
                // unlike the other branches.
                return DragAndDropStarter.startDrag(view, null, shadow)
            }

            else -> {
                val cardNumber = p1 as String
                val cardExpiry = p2 as String
                val cardName = p3 as String
                val viewModel = this.receiver as CardsViewModel
                // The number is cleaned by the view model's filter with an empty replacement
                // before any regex test, so the patterns see only the cleaned text.
                val cleanNumber = viewModel.cardNumberFilter.clean(cardNumber, "")
                // "12/27" yields month "12" and year "27", while "1227" has no slash and yields
                // month "1227" with a null year.
                val parts = cardExpiry.split("/")
                val expiryMonth = if (parts.isNotEmpty()) parts[0] else null
                val expiryYear = if (parts.size > 1) parts[1] else null
                val patterns = viewModel.repository.cardPrefixPatterns()
                // A missing pattern set, a null pattern or one that fails to compile leaves the
                // regex null, and a null regex never matches, so the card falls through to the
                // next branch.
                val transportRegex = patterns?.transport?.toRegexOrNull()
                val cobrandRegex = patterns?.cobrand?.toRegexOrNull()
                // The transport pattern is tested first, so a number matching both patterns is
                // treated as a transport card. Each branch sets exactly one of the three request
                // fields and clears the other two, so the view model holds only the request for
                // the latest submission.
                if (transportRegex?.find(cleanNumber) != null) {
                    val request = AddTransportCardRequest(cardName, cleanNumber)
                    viewModel.transportRequest = request
                    viewModel.visaRequest = null
                    viewModel.paymentRequest = null
                    viewModel.launchRequest(SubmitTransportCard(viewModel, request, null, 1), 3)
                } else if (cobrandRegex?.find(cleanNumber) != null) {
                    viewModel.transportRequest = null
                    viewModel.visaRequest = AddVisaTransportCardRequest(cardName, cleanNumber, expiryMonth, expiryYear)
                    viewModel.paymentRequest = null
                    viewModel.launchRequest(CardsLoadCoroutine(viewModel, null, 2), 3)
                } else {
                    viewModel.transportRequest = null
                    viewModel.visaRequest = null
                    viewModel.paymentRequest = AddPaymentCardRequest(cleanNumber, cardName, expiryYear, expiryMonth)
                    viewModel.launchRequest(CardsLoadCoroutine(viewModel, null, 2), 3)
                }
                return Unit
            }
        }
    }
}
