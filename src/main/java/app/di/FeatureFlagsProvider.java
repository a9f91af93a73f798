/*
 * Acts as one object that satisfies many component and entry-point interfaces at once, backed by
 * an application component and a retained holder passed in at construction. Its view-model support
 * has two parts: getClassKeys builds a fresh map of view-model class names, each mapped to true,
 * and getViewModelKeys is the override that returns that map. getViewModelComponentBuilder hands
 * out a new ViewModelInitializer bound to the same two components on each call. No state changes
 * after construction; every method reads only the final fields.
 */
package app.di;

import app.coroutines2.QrPaymentScreenKt;
import app.transit.RouteKeys;

import app.ui2.oi_2;

public final class FeatureFlagsProvider implements app.auth.ui.AuthComponent,
        app.brivalix.ui.BrivaLixComponent, app.cards3.TopUpComponent,
        app.cards4.CardHistoryComponent, app.cards4.CardsComponent, app.compose.FacePayComponent,
        app.compose2.TerminalsComponent, app.coroutines5.ActiveDevicesComponent,
        app.coroutines5.ChangePasswordComponent, app.di.AppComponent, app.fares.FaresComponent,
        app.intro.IntroComponent, app.jobs.register.JobsComponent,
        app.notifications.NotificationsComponent, app.qrpayment.QrPaymentActivityInjector,
        app.railways.RailwayComponent, app.scooter.map.ScooterMapComponent,
        app.smsinfo.screen.SmsInfoComponent, app.transit.MainComponent,
        app.ui.bridge.ESimComponent, app.ui.dispatch.TicketsComponent,
        app.ui.handlers.BlockComponent, app.ui.handlers.FullPageAdComponent,
        app.ui.handlers.IptvComponent, cinema.CinemasActivityInjector,
        feedback.TripFeedbackActivityInjector, monitoring.MonitoringComponent,
        pinlock.PinLockActivityInjector, splash.SplashComponent, transfers.TransfersComponent,
        wallet.cards.actions.BuyMinutesComponent, viewmodelfactory.ViewModelEntryPoint,
        app.transit.NavigationRoute, app.transit.ScreenMarker, parking.ParkingState,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * Given to every ViewModelInitializer this object creates; it is set once and never replaced.
     */
    public final ApplicationComponent applicationComponent;
    /**
     * Retained holder passed to each ViewModelInitializer alongside the application component.
     */
    public final ComponentHolder retainedComponent;
    /**
     * Same reference as retainedComponent, not a copy, so both names always point at one holder.
     */
    public final ComponentHolder settings;

    public FeatureFlagsProvider(ApplicationComponent applicationComponent, ComponentHolder retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.settings = retainedComponent;
    }

    /**
     * Builds a new map of 38 string keys on every call, each mapped to TRUE, and wraps it in
     * si.b_2. The keys are the names of the view-model classes ScreenComponent provides.
     */
    public final si.b_2 getClassKeys() {
        oi_2.b(38, "expectedSize");
        // A new builder is created with 38 on each call; nothing is cached between calls, so every
        // call pays for building the whole map again.
        androidx.core.content.res.d_2 builder = new androidx.core.content.res.d_2(38);
        // One shared TRUE value serves all entries: the map records only which names are present,
        // and it never holds a false entry.
        Boolean enabled = Boolean.TRUE;
        // Keys are fully qualified class names held as plain strings, so a view model that is
        // renamed or moved no longer matches its entry here, and the string must be changed by
        // hand.
        builder.o("parking.ParkingViewModel", enabled);
        builder.o("app.di.StartupViewModel", enabled);
        builder.o("app.auth.ui.AuthViewModel", enabled);
        builder.o("app.tickets.BusTicketViewModel", enabled);
        builder.o("buyminutes.BuyMinutesConfirmationViewModel", enabled);
        builder.o("app.cards4.CardsViewModel", enabled);
        builder.o("app.coroutines5.UserAuthViewModel", enabled);
        int classKey = RouteKeys.KEY_H;
        builder.o("app.compose.FacePayViewModel", enabled);
        builder.o("app.fares.FaresViewModel", enabled);
        builder.o("app.auth.ui.PhoneInputViewModel", enabled);
        builder.o("app.railways.RailwayTicketsViewModel", enabled);
        int routeKey = RouteKeys.KEY_H;
        builder.o("app.transit.CardHistoryViewModel", enabled);
        builder.o("app.scooter.map.MapViewModel", enabled);
        builder.o("app.jobs.register.JobsViewModel", enabled);
        int routeKeyE3 = RouteKeys.KEY_H;
        builder.o("app.transit.MainViewModel", enabled);
        builder.o("app.railways.BusAndTrainTicketsViewModel", enabled);
        builder.o("app.notifications.NotificationsViewModel", enabled);
        builder.o("app.jalrevo.ui.JalreVoViewModel", enabled);
        builder.o("parking.NearbyParkingViewModel", enabled);
        builder.o("app.railways.OrdersViewModel", enabled);
        builder.o("app.railways.PaymentViewModel", enabled);
        builder.o("app.coroutines5.UserViewModel", enabled);
        builder.o("pinlock.PinLockViewModel", enabled);
        builder.o("app.qrpayment.QrPaymentViewModel", enabled);
        // The factory looks keys up by the view model's class name: TrainSearchViewModel is a
        // typealias of BookingViewModel.
        builder.o("app.railways.BookingViewModel", enabled);
        builder.o("izzy.load.IzzyViewModel", enabled);
        builder.o("app.coroutines5.ActiveDevicesViewModel", enabled);
        builder.o("app.smsinfo.screen.SmsInfoViewModel", enabled);
        int routeKeyO3 = RouteKeys.KEY_H;
        builder.o("app.transit.StationsViewModel", enabled);
        builder.o("app.compose2.TerminalsViewModel", enabled);
        int qrKey = QrPaymentScreenKt.defaultFlags;
        builder.o("app.coroutines2.QrCodeViewModel", enabled);
        builder.o("app.ui.dispatch.TicketsViewModel", enabled);
        int routeKeyY3 = RouteKeys.KEY_H;
        builder.o("app.transit.CardsViewModel", enabled);
        int cardsKeyH = RouteKeys.KEY_H;
        builder.o("app.cards3.CardsViewModel", enabled);
        int cardsKeyP = RouteKeys.KEY_H;
        builder.o("app.cards3.TopUpViewModel", enabled);
        builder.o("transfers.TransferViewModel", enabled);
        builder.o("app.railways.ActiveTicketsViewModel", enabled);
        int feedbackKey = RouteKeys.KEY_H;
        builder.o("feedback.TransportDetailsViewModel", enabled);
        builder.o("uz.genesis.asop.ui.main.TopUpConfirmationViewModel", enabled);
        // Produces the finished map from the entries put above.
        re.q_2 keys = builder.d();
        // Wraps the built map in si.b_2, which is what both key getters return.
        return new si.b_2(keys);
    }

    /** Hilt's view-model factory (hiltViewModel in the screens) reads the keys and the builder under these names. */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call rebuilds the map through getClassKeys, so every caller gets a new object
        // rather than a shared one.
        return getClassKeys();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new initializer per call. The 14 is passed through unchanged, and both
        // components go with it, so every view-model component built here sees the same
        // application and retained state.
        return new viewmodelinit.ViewModelInitializer(14, applicationComponent, retainedComponent);
    }
}
