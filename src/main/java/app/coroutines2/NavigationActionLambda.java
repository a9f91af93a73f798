/*
 * Turns a NavController and a kind number into a no-argument action that moves through the
 * navigation graph, so click handlers can be built per destination. Each kind either pops the back
 * stack or navigates to one route object. Most navigations go through NavigationHelper.navigate,
 * while kinds 25 and 27 call the controller's own navigate with a second lambda argument. Several
 * kinds share a destination, and kinds 10 and 13 have no case of their own, so they fall to the
 * default and open SmsCodeConfirmation.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.route.Index;
import app.route.MainRoute;
import app.route.Menu2;
import app.route.MyPassengers;
import app.route.MyTickets;
import app.route.OrderDetailsRoute;
import app.route.PaymentRoute;
import app.route.SeatClassRoute;
import app.route.SmsCodeConfirmation;
import app.route.SmsInfoStatus;
import app.navigation.RouteLambda;
import app.scooter.map.QrScanScreen;
import app.time.DurationLambda;
import app.ui.wallet.BuyMinutes;
import app.ui.wallet.Main;

import uz.genesis.asop.ui.railways.RailwayTicketsActivity;
import uz.genesis.asop.ui.scooters.ScooterMapActivity;
import uz.genesis.asop.ui.sms_info.SmsInfoActivity;

public final class NavigationActionLambda implements Function0 {
    /**
     * Never range-checked, so 10, 13, values of 29 and above, and negative values all take the
     * default branch.
     */
    public final int kind;
    public final androidx.navigation.NavController navigator;

    public NavigationActionLambda(androidx.navigation.NavController navController, int i) {
        this.kind = i;
        this.navigator = navController;
    }

    /**
     * Each call performs the navigation again and nothing is recorded, so invoking twice navigates
     * or pops twice.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The field is a NavController: every step below needs only a NavController.
        androidx.navigation.NavController navigationHelper = this.navigator;
        switch (this.kind) {
            case 0:
                // Kinds 0, 9, 11, 12, 14, 15, 21 and 22 go through NavigationHelper.navigate. Kinds 9, 12, 14 and 15
                // all target Index, and 21 and 22 both target Menu2, so each group gives the same
                // result.
                navigation.NavigationHelper.navigate(navigationHelper, MainRoute.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                int i = RailwayTicketsActivity.DEFAULT_FLAGS;
                // Kinds 1, 4, 7, 8, 17, 20, 26 and the default go through NavigationHelper.navigate. Kinds 4 and 8
                // both target PaymentRoute.
                navigation.NavigationHelper.navigate(navigationHelper, MyPassengers.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3, 5, 6, 16, 18, 19, 23, 24 and 28 all just call popBackStack() and pass no route.
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 4:
                navigation.NavigationHelper.navigate(navigationHelper, PaymentRoute.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 7:
                navigation.NavigationHelper.navigate(navigationHelper, OrderDetailsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                navigation.NavigationHelper.navigate(navigationHelper, PaymentRoute.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                navigation.NavigationHelper.navigate(navigationHelper, Index.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                navigation.NavigationHelper.navigate(navigationHelper, SeatClassRoute.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                navigation.NavigationHelper.navigate(navigationHelper, Index.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                navigation.NavigationHelper.navigate(navigationHelper, Index.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                navigation.NavigationHelper.navigate(navigationHelper, Index.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 17:
                navigation.NavigationHelper.navigate(navigationHelper, MyTickets.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                int i2 = ScooterMapActivity.DEFAULT_FLAGS;
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 19:
                int i3 = ScooterMapActivity.DEFAULT_FLAGS;
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 20:
                int i4 = ScooterMapActivity.DEFAULT_FLAGS;
                navigation.NavigationHelper.navigate(navigationHelper, QrScanScreen.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                navigation.NavigationHelper.navigate(navigationHelper, Menu2.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                navigation.NavigationHelper.navigate(navigationHelper, Menu2.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 24:
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            case 25:
                Main main = Main.INSTANCE;
                // This branch calls the controller's own navigate with DurationLambda(7) as the
                // second argument instead of going through NavigationHelper, so that lambda
                // applies to this navigation only.
                navigationHelper.navigate(main, new DurationLambda(7));
                return Unit.INSTANCE;
            case 26:
                navigation.NavigationHelper.navigate(navigationHelper, BuyMinutes.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                int i5 = SmsInfoActivity.DEFAULT_INDEX;
                SmsInfoStatus smsInfoStatus = SmsInfoStatus.INSTANCE;
                // Same direct call as kind 25, here with RouteLambda(18) as the second argument
                // for SmsInfoStatus.
                navigationHelper.navigate(smsInfoStatus, new RouteLambda(18));
                return Unit.INSTANCE;
            case 28:
                int i6 = SmsInfoActivity.$stable;
                navigationHelper.popBackStack();
                return Unit.INSTANCE;
            default:
                int i7 = SmsInfoActivity.$stable;
                // Reached by kinds 10 and 13, which have no case, and by any value above 28 or
                // below 0.
                navigation.NavigationHelper.navigate(navigationHelper, SmsCodeConfirmation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
