/*
 * Function0 whose fixed kind chooses what invoke returns. Most kinds build a SingletonSerializer
 * pairing a literal serial name with a route singleton; route classes use kinds 0 to 2 as lazy
 * suppliers. The remaining kinds return Unit, the IO dispatcher or a fresh Boolean state, or
 * throw. Each invoke builds a new object, so caching depends on the caller's Lazy. The
 * two-argument constructor always fixes kind 11, whose result is Unit.
 */
package app.auth.ui;

import app.dispatch2.ComposeUtils;
import app.dispatch2.LongState;

import app.route.AddCard;
import app.route.AddVirtualCard;
import app.route.CardList;
import app.route.CheckoutRoute;
import app.route.EditCard;
import app.route.Home;
import app.route.List2;
import app.route.MenuOverview;
import app.route.MonitoringRoute;
import app.route.OrderDetailsRoute;
import app.route.PaidOrderDetailsRoute;
import app.route.PassengersRoute;
import app.route.PaymentResultRoute;
import app.route.PaymentRoute;
import app.route.SeatsListRoute;
import app.route.SmsConfirmationRoute;
import app.route.HistoryRoute;
import app.route.TripsRoute;

import app.serialization.SingletonSerializer;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import uz.genesis.asop.ui.monitoring.MonitoringActivity;

public final class RouteFactory implements Function0 {
    /**
     * Selects the switch branch. Any value without its own case, such as 29 or a negative number,
     * falls to the default and gets the trip-history serializer.
     */
    public final int kind;

    public RouteFactory(int kind) {
        this.kind = kind;
    }

    // Each kind produces a different lazily requested value (mostly route serializers).
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The first argument is the serial name, a literal that does not follow the Java
                // class name, followed by the singleton and an empty annotation array.
                return new SingletonSerializer("uz.genesis.asop.ui.auth.NewAuthRoute.RestorePasswordPhoneNumberScreen", RestorePasswordPhoneNumberRoute.INSTANCE, new Annotation[0]);
            case 1:
                return new SingletonSerializer("uz.genesis.asop.ui.auth.NewAuthRoute.RestorePasswordSmsCodeScreen", RestorePasswordSmsCodeRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new SingletonSerializer("uz.genesis.asop.ui.auth.NewAuthRoute.StartScreen", StartRoute.INSTANCE, new Annotation[0]);
            case 3:
                {
                    // Kinds 3 and 4 both return Unit; the value read into defaultCode is not part
                    // of the result.
                    int defaultCode = MonitoringActivity.DEFAULT_CODE;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int defaultCode = MonitoringActivity.DEFAULT_CODE;
                    return Unit.INSTANCE;
                }
            case 5:
                // Returns the coroutine IO dispatcher rather than a serializer.
                return Dispatchers.getIO();
            // Kinds 6 to 8 are in RouteFactoryUnreachedCases.java.
            case 9:
                // Kind 9 never returns normally: every invoke throws IllegalStateException with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10:
                // Each call creates a new mutable state starting at false, so callers must keep
                // the returned object to share it.
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 to 20 cover routes under the BusTickets serial names, in the order
                // Checkout, OrderDetails, PaidOrderDetails, Passengers, Payment, PaymentResult,
                // Seats, SmsConfirmation, Trips.
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.Checkout", CheckoutRoute.INSTANCE, new Annotation[0]);
            case 13:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.OrderDetails", OrderDetailsRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.PaidOrderDetails", PaidOrderDetailsRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.Passengers", PassengersRoute.INSTANCE, new Annotation[0]);
            case 16:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.Payment", PaymentRoute.INSTANCE, new Annotation[0]);
            case 17:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.PaymentResult", PaymentResultRoute.INSTANCE, new Annotation[0]);
            case 18:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.Seats", SeatsListRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.SmsConfirmation", SmsConfirmationRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.BusTickets.Trips", TripsRoute.INSTANCE, new Annotation[0]);
            case 21:
                // Kinds 21 to 24 are the Cards routes, 25 is Fares, and 26 to 28 are the Main
                // routes.
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Cards.AddCard", AddCard.INSTANCE, new Annotation[0]);
            case 22:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Cards.AddVirtualCard", AddVirtualCard.INSTANCE, new Annotation[0]);
            case 23:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Cards.CardList", CardList.INSTANCE, new Annotation[0]);
            case 24:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Cards.EditCard", EditCard.INSTANCE, new Annotation[0]);
            case 25:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Fares.List", List2.INSTANCE, new Annotation[0]);
            case 26:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Main.Home", Home.INSTANCE, new Annotation[0]);
            case 27:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Main.Menu", MenuOverview.INSTANCE, new Annotation[0]);
            case 28:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Main.Monitoring", MonitoringRoute.INSTANCE, new Annotation[0]);
            default:
                return new SingletonSerializer("uz.genesis.asop.ui.navigation.Route.Main.TripHistory", HistoryRoute.INSTANCE, new Annotation[0]);
        }
    }

    public RouteFactory(long value, LongState state) {
        // The arguments are not stored; kind 11 makes invoke return Unit.
        kind = 11;
    }
}
