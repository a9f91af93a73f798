/*
 * Runs one of ten suspend bodies chosen by an integer id, each of which reads its captured values
 * from three untyped slots and casts them to the types that body expects. Six bodies read an error
 * list from the third slot, show its message through the first slot's host and clear the errors.
 * The others load a scooter vehicle, save a user, fetch a card balance or load QR info for a trip.
 * Only the body for id 25 uses the receiver passed to invoke, and a slot holding a value of
 * another type makes its cast throw.
 */
package app.coroutines

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.coroutines2.ErrorController
import app.dispatch2.v2_2
import app.dispatch2.w2_2
import app.dispatch2.x1_2
import app.dispatch2.z2_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.cf_2
import app.scooter.map.IzzyViewModel
import app.scooter.map.VehicleLoaded
import app.scooter.map.getVehicleById
import app.scooter.map.getVehicleByNumber
import app.scooter.map.l
import app.scooter.map.repository
import app.scooter.map.retryWithAuth
import app.izzy.ui.SelectedVehicle
import app.ui2.ad_2
import app.common.SnackbarMessages
import io.ktor.client.plugins.HttpTimeoutConfig
import app.stdlib.HttpTimeoutKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.y_2
import app.coroutines5.UserSaved
import app.coroutines5.UserViewModel
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import app.transit.CardItem
import app.transit.CardsViewModel
import app.transit.MainViewModel
import app.stdlib.CollectionsKt
import kotlin.coroutines.CoroutineContext
import app.stdlib.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.ui5.u3_2
import app.ui5.x3_2
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.user.UserInfo
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity
import app.api.AuthException
import app.api.RequestExecutor
import app.scanner.codec.c5_2
import app.scanner.codec.h5
import app.base.ErrorHandler

/**
 * Suspend block shared by several call sites. [stateId] selects the body that runs; [first],
 * [second] and [third] hold the values that body captured. The argument of [invoke] is the
 * block's receiver.
 */
@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class StateMachineLambda(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val stateId: Int,
) : suspend (Any?) -> Any? {

  /**
   * Here first is null, so loadVehicle, which casts first as a nullable id, falls back to the
   * vehicle number; the bodies for ids 25 and 27 never read first.
   */
  constructor(second: Any?, third: Any?, stateId: Int) : this(null, second, third, stateId)

  constructor(third: Any?, stateId: Int) : this(null, null, third, stateId)

  /** The forms the call sites use: the continuation argument is always null there. */
  constructor(first: Any?, second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>?, stateId: Int) :
      this(first, second, third, stateId)

  /**
   * The continuation is dropped and first is null, exactly as in the three-value constructor.
   */
  constructor(second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>?, stateId: Int) :
      this(null, second, third, stateId)

  /**
   * The choice is made on stateId alone: for example 13 runs loadVehicle, while 3 or any other
   * unlisted id falls to the else branch and runs openTripQr.
   */
  override suspend fun invoke(receiver: Any?): Any? {
    return when (stateId) {
      2 -> showErrorAndClear()
      5 -> showRailwayError()
      8 -> showFacePayError()
      12 -> showFaresError()
      13 -> loadVehicle()
      17 -> showErrorAndClearHandler()
      24 -> showPasswordError()
      // Only this branch casts the receiver; every other body ignores it.
      25 -> handleUserInfo(receiver as kn.c_2)
      27 -> fetchNumberAndSend()
      else -> openTripQr()
    }
  }

  /** Shows an error from the error state in the snackbar host, then clears the errors. */
  private suspend fun showErrorAndClear(): Any? {
    val errors = third as z2_2<*>
    val error = CollectionsKt.B(errors.value as List<*>) as Throwable?
    val message = error?.message
    // Both an empty pick and an error without a message skip the snackbar, so the errors stay
    // uncleared in that case.
    if (message != null) {
      val snackbarHost = first as h5
      snackbarHost.a(SnackbarMessages.errorMessage(message))
      (second as ErrorController).clearErrors()
    }
    return Unit
  }

  private suspend fun showRailwayError(): Any? {
    val errors = third as z2_2<*>
    // This first read only gates the body and prints the stack trace of that error.
    val error = CollectionsKt.B(errors.value as List<*>) as Throwable? ?: return Unit
    error.printStackTrace()
    // The list is read a second time, so the message shown comes from its value after the trace
    // was printed.
    val latest = CollectionsKt.B(errors.value as List<*>) as Throwable? ?: return Unit
    val message = latest.message ?: return Unit
    val snackbarHost = first as h5
    snackbarHost.b(message, "error", c5_2.Short)
    (second as RailwayTicketsActivity).errorHandler.clearErrors()
    return Unit
  }

  private suspend fun showFacePayError(): Any? {
    val activity = second as FacePayActivity
    val errors = third as z2_2<*>
    val error = CollectionsKt.B(errors.value as List<*>) as Throwable?
    val message = error?.message
    // The host is taken from the first slot before the message check, so that cast runs even when
    // nothing is shown.
    val snackbarHost = (first as u3_2).a
    if (message != null) {
      snackbarHost.a(message, "error", x3_2.Short)
      activity.viewModel.clearErrors()
      // The captured photo is reset together with the errors, only when a message was shown.
      activity.capturedPhoto.value = null
    }
    return Unit
  }

  private suspend fun showFaresError(): Any? {
    val errors = third as z2_2<*>
    val error = CollectionsKt.B(errors.value as List<*>) as Throwable?
    if (error != null) {
      val snackbarHost = (first as u3_2).a
      // The text falls back to toString when the message is null, so unlike ids 2 and 17 an error
      // without a message is still shown.
      snackbarHost.a(error.message ?: error.toString(), "error", x3_2.Short)
      (second as FaresActivity).viewModel.clearErrors()
    }
    return Unit
  }

  /** Loads a vehicle by id, or by number when no id is given; loading always stops at the end. */
  private suspend fun loadVehicle(): Any? {
    val vehicleNumber = third as String?
    val vehicleId = first as String?
    val viewModel = second as IzzyViewModel
    try {
      val vehicle: IzzyVehicle
      // A non-null id wins: with id "7" and number "A1", only getVehicleById("7") runs.
      if (vehicleId == null) {
        if (vehicleNumber == null) {
          // Returning here still runs the finally block, so loading stops even when nothing was
          // looked up.
          return Unit
        }
        vehicle = viewModel.repository.getVehicleByNumber(vehicleNumber)
      } else {
        vehicle = viewModel.repository.getVehicleById(vehicleId)
      }
      // The loaded event is sent before the selected-vehicle state is set.
      viewModel.sendEvent(VehicleLoaded)
      val selectedVehicle = viewModel.selectedVehicleState
      selectedVehicle.l(null, SelectedVehicle(vehicle, true))
    } catch (e: AuthException) {
      // AuthException is matched before the general handler, so it goes to retryWithAuth with the
      // same id and number instead of the error state.
      viewModel.retryWithAuth(dq.t_2(viewModel, vehicleId, vehicleNumber, null))
    } catch (e: Exception) {
      // Any other exception is put into the view model's error state.
      val error = viewModel._error
      error.l(null, e)
    } finally {
      // Runs after success, both catches and the early return alike.
      IzzyViewModel.stopLoading(viewModel)
    }
    return Unit
  }

  private suspend fun showErrorAndClearHandler(): Any? {
    val errors = third as z2_2<*>
    val error = CollectionsKt.B(errors.value as List<*>) as Throwable?
    val message = error?.message
    if (message != null) {
      val snackbarHost = first as h5
      snackbarHost.a(SnackbarMessages.errorMessage(message))
      (second as ErrorHandler).clearErrors()
    }
    return Unit
  }

  private suspend fun showPasswordError(): Any? {
    val errors = third as z2_2<*>
    val error = CollectionsKt.B(errors.value as List<*>) as Throwable?
    if (error != null) {
      val snackbarHost = (first as u3_2).a
      snackbarHost.a(error.message ?: error.toString(), "error", x3_2.Short)
      (second as ChangePasswordActivity).viewModel.clearErrors()
    }
    return Unit
  }

  /** Saves the user and posts a side effect when the repository reports success. */
  private suspend fun handleUserInfo(syntax: kn.c_2): Any? {
    val userRepository = (second as UserViewModel).userRepository
    val userInfo = third as UserInfo
    // When saveUser returns false, no side effect is posted.
    if (userRepository.saveUser(userInfo)) {
      syntax.b(UserSaved)
    }
    return Unit
  }

  /** Loads the balance of a card that has a number and puts it into the state. */
  private suspend fun fetchNumberAndSend(): Any? {
    val viewModel = third as MainViewModel
    val item = second as CardItem
    try {
      // A card without a number returns before any balance request.
      val number = item.card.number ?: return Unit
      val balance: BigDecimal = viewModel.cardRepository.getBalance(item.card)
      viewModel.updateState(i1.h0_2(10, number, balance))
    } catch (e: Exception) {
      // a failed balance request leaves the state unchanged
    }
    return Unit
  }

  /** Loads the QR info for the trip and sends it with the trip's details filled in. */
  private suspend fun openTripQr(): Any? {
    val trip = third as Trip
    val viewModel = first as MainViewModel
    try {
      val repository = viewModel.qrRepository
      // The second slot supplies the string passed into the QR request.
      val qrInfo = (repository.a as RequestExecutor).execute(
          bq.q_2(repository, second as String, null, 23)) as QrInfo
      // Only these four fields are overwritten from the trip; the rest of the QR info stays as
      // loaded.
      val info = qrInfo.copy(
          createdDate = trip.terminalDate,
          routeName = trip.route,
          regNumber = trip.regId,
          fee = trip.amount,
      )
      viewModel.sendEvent(jp.w2_2(info, 1))
    } catch (e: Exception) {
      // Any failure, including the cast of the response, goes to the view model's error handler
      // and no event is sent.
      viewModel.errorHandler.b(e)
    } finally {
      // Runs on success and failure alike.
      viewModel.loading.a()
    }
    return Unit
  }
}
