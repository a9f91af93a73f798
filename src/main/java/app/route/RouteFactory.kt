/*
 * Maps an integer index to a value, mostly kotlinx.serialization serializers for navigation
 * routes. Index 0 gives a polymorphic serializer over AbstractCard. Indices 1 through 26 each give
 * an ObjectSerializer that pairs a fixed serial name with a singleton route object. Index 27 gives
 * Material's default light Colors, 28 gives the Float 1, and any other index gives Unit. The
 * result is typed Any, so callers must know which index yields which type and cast to match. Each
 * call builds a fresh value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.route

import androidx.compose.material.lightColors
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.ObjectSerializer
import uz.atto.android.core.models.cards.AbstractCard

/**
 * The index is fixed at construction, so one RouteFactory always produces the same kind of value;
 * implementing () -> Any lets it be used wherever a no-argument producer is expected.
 */
class RouteFactory(val index: Int) : () -> Any {
  override fun invoke(): Any = when (index) {
    // Chooses the concrete AbstractCard subtype at run time from the subclasses registered with
    // the format in use, rather than from one fixed class.
    0 -> PolymorphicSerializer(AbstractCard::class)
    
    // Each ObjectSerializer encodes its object as an empty structure tagged by the serial name and
    // always decodes back to the same INSTANCE; emptyArray() means no class annotations are
    // attached.
    1 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.QrPayment.BottomSheet.Main",
          MainRoute.INSTANCE,
          emptyArray()
        )
    
    // Serial names are compared as exact strings, so each must stay identical to the name used
    // when the route was encoded.
    2 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.QrPayment.Metro.Payment",
          Payment.INSTANCE,
          emptyArray()
        )
    
    3 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.QrPayment.Metro.SelectStation",
          SelectStation.INSTANCE,
          emptyArray()
        )
    
    4 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.AddPassenger",
          AddPassenger.INSTANCE,
          emptyArray()
        )
    
    5 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.Index",
          Index.INSTANCE,
          emptyArray()
        )
    
    6 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.MyPassengers",
          MyPassengers.INSTANCE,
          emptyArray()
        )
    
    7 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.MyTickets",
          MyTickets.INSTANCE,
          emptyArray()
        )
    
    8 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.OrderExpiredDialog",
          OrderExpiredDialog.INSTANCE,
          emptyArray()
        )
    
    9 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.PaymentSuccessful",
          PaymentSuccessfulRoute.INSTANCE,
          emptyArray()
        )
    
    10 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.SeatClass",
          SeatClassRoute.INSTANCE,
          emptyArray()
        )
    
    11 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.Seats",
          SeatsRoute.INSTANCE,
          emptyArray()
        )
    
    12 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.SmsConfirmation",
          SmsConfirmationStepRoute.INSTANCE,
          emptyArray()
        )
    
    13 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.Trains",
          Trains.INSTANCE,
          emptyArray()
        )
    
    14 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Railways.TripPassengers",
          TripPassengers.INSTANCE,
          emptyArray()
        )
    
    15 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Root.ActiveDevices",
          ActiveDevices.INSTANCE,
          emptyArray()
        )
    
    // The Kotlin object name need not match the last segment of the serial name; here Menu2 is
    // stored under the Menu name, and only the string is written out.
    16 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Root.Menu",
          Menu2.INSTANCE,
          emptyArray()
        )
    
    17 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Root.PersonalData",
          PersonalData.INSTANCE,
          emptyArray()
        )
    
    18 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Root.Security",
          Security.INSTANCE,
          emptyArray()
        )
    
    19 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Root.Theme",
          Theme.INSTANCE,
          emptyArray()
        )
    
    20 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.SmsInfo.ChooseAction",
          ChooseAction.INSTANCE,
          emptyArray()
        )
    
    21 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.SmsInfo.NfcCardNumber",
          NfcCardNumber.INSTANCE,
          emptyArray()
        )
    
    22 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.SmsInfo.PhoneNumber",
          PhoneNumber2.INSTANCE,
          emptyArray()
        )
    
    23 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.SmsInfo.SmsCodeConfirmation",
          SmsCodeConfirmation.INSTANCE,
          emptyArray()
        )
    
    24 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.SmsInfo.SmsInfoStatus",
          SmsInfoStatus.INSTANCE,
          emptyArray()
        )
    
    25 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Transfers.History",
          HistoryRoute.INSTANCE,
          emptyArray()
        )
    
    26 -> ObjectSerializer(
          "uz.genesis.asop.ui.navigation.Route.Transfers.NewTransfer",
          NewTransferRoute.INSTANCE,
          emptyArray()
        )
    
    // Not a serializer: a Colors built from Material's light defaults, with no slot overridden.
    27 -> lightColors()
    // Plain Float 1; any index outside 0 to 28, negatives included, falls through to Unit.
    28 -> 1f
    else -> Unit
  }
}
