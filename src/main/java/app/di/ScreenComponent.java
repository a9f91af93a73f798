/*
 * Builds the screen-level object graph and exposes its view-model providers by class. The
 * constructor makes one provider for every index from 0 to 59, each tied to the application
 * component, the ComponentHolder, this component and the index. Some are bare SwitchingProviders
 * and the rest scoped ones from InteropUtils.createPagedFlowWith, except index 29, which is
 * wrapped by SingletonProvider. getHiltViewModelMap hands out the bare providers keyed by
 * view-model class. The scoped ones are reached through alias fields or the create methods, which
 * combine them with the application component's provider6 and provider10.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.api.ApiCallHandler;
import app.api.IzzyApi;
import app.api.QrApi;
import app.api.RailwayApi;
import app.api.TripHistoryApi;

import app.component.ComponentAccessor;

import app.parking.ParkingNavigator;

import app.remote.IzzyScooterRepository;
import app.remote.TransportHistoryRepository;
import app.remote.TransitRepository;

import socket.ApiRequestSender;

import app.inject.ScreenInjector;

import app.settings.UserSettings;

import di.provider.ScopedProvider;
import di.provider.SingletonProvider;

/**
 * The create methods read the application component's provider6 and provider10 fields, which that
 * component's constructor sets.
 */
public final class ScreenComponent implements ScreenInjector, ComponentAccessor {
    public final ApplicationComponent component;
    public final ParkingNavigator appDeps;
    /**
     * The SavedStateHandle is stored both here and as savedStateHandle, and the b_2 instance both
     * as sdkInternal and as sdkClient, so each pair names one object. The ParkingNavigator is kept
     * as appDeps.
     */
    public final SavedStateHandle myModelManager;
    public final com.google.mlkit.common.sdkinternal.b_2 sdkInternal;
    /**
     * A field's declared type shows which kind it holds. SwitchingProvider fields are the
     * unwrapped ones; ScopedProvider fields come from createPagedFlowWith, or for provider29 from
     * SingletonProvider.wrapIfNeeded.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final ScopedProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final ScopedProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final ScopedProvider provider18;
    public final SwitchingProvider provider19;
    public final ScopedProvider provider2;
    public final ScopedProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final ScopedProvider provider23;
    public final SwitchingProvider provider24;
    public final ScopedProvider provider25;
    public final ScopedProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final ScopedProvider provider29;
    public final ScopedProvider provider3;
    public final ScopedProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final ScopedProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final ScopedProvider provider4;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final ScopedProvider provider42;
    public final ScopedProvider provider43;
    public final SwitchingProvider provider44;
    public final ScopedProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final ScopedProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final ScopedProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    /** The top-up confirmation's view model, which nothing registered (id 59). */
    public final SwitchingProvider provider59;
    public final ScopedProvider provider58;
    public final SwitchingProvider provider6;
    public final ScopedProvider provider7;
    public final SwitchingProvider provider8;
    public final ScopedProvider provider9;
    // The names the view-model providers read the providers by.
    public final ScopedProvider authRepository;
    public final ScopedProvider authApi;
    public final ScopedProvider settingsApi;
    public final ScopedProvider busTicketApi;
    public final ScopedProvider facePayApi;
    public final ScopedProvider alphaconApi;
    public final ScopedProvider jalreVoApi;
    public final ScopedProvider notificationRepository;
    public final ScopedProvider notificationApi;
    public final ScopedProvider passengerApi;
    public final ScopedProvider deviceRepository;
    public final ScopedProvider deviceApi;
    public final ScopedProvider transCardApi;
    public final ScopedProvider kioskApi;
    public final ScopedProvider transferApi;
    public final ScopedProvider transportApi2;
    public final SavedStateHandle savedStateHandle;
    public final com.google.mlkit.common.sdkinternal.b_2 sdkClient;

    public ScreenComponent(ApplicationComponent applicationComponent, ComponentHolder componentHolder, ParkingNavigator parkingNavigator, com.google.mlkit.common.sdkinternal.b_2 sdkInternal, SavedStateHandle savedState) {
        this.component = applicationComponent;
        this.appDeps = parkingNavigator;
        this.myModelManager = savedState;
        this.sdkInternal = sdkInternal;
        // All four constructor arguments are assigned before any provider is created, so they are
        // already set if a provider reads them through this component. Creation follows index
        // order except in the pairs noted further down.
        this.provider0 = new SwitchingProvider(applicationComponent, componentHolder, this, 0);
        this.provider1 = new SwitchingProvider(applicationComponent, componentHolder, this, 1);
        // Indices 2, 3 and 4 are the first scoped providers; they later become authRepository,
        // authApi and settingsApi.
        this.provider2 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 2);
        this.provider3 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 3);
        this.provider4 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 4);
        this.provider5 = new SwitchingProvider(applicationComponent, componentHolder, this, 5);
        this.provider6 = new SwitchingProvider(applicationComponent, componentHolder, this, 6);
        this.provider7 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 7);
        this.provider8 = new SwitchingProvider(applicationComponent, componentHolder, this, 8);
        this.provider9 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 9);
        this.provider10 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 10);
        this.provider11 = new SwitchingProvider(applicationComponent, componentHolder, this, 11);
        this.provider12 = new SwitchingProvider(applicationComponent, componentHolder, this, 12);
        this.provider13 = new SwitchingProvider(applicationComponent, componentHolder, this, 13);
        this.provider14 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 14);
        this.provider15 = new SwitchingProvider(applicationComponent, componentHolder, this, 15);
        this.provider16 = new SwitchingProvider(applicationComponent, componentHolder, this, 16);
        this.provider17 = new SwitchingProvider(applicationComponent, componentHolder, this, 17);
        this.provider18 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 18);
        this.provider19 = new SwitchingProvider(applicationComponent, componentHolder, this, 19);
        this.provider20 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 20);
        this.provider21 = new SwitchingProvider(applicationComponent, componentHolder, this, 21);
        this.provider22 = new SwitchingProvider(applicationComponent, componentHolder, this, 22);
        this.provider23 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 23);
        this.provider24 = new SwitchingProvider(applicationComponent, componentHolder, this, 24);
        this.provider25 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 25);
        this.provider26 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 26);
        this.provider27 = new SwitchingProvider(applicationComponent, componentHolder, this, 27);
        this.provider28 = new SwitchingProvider(applicationComponent, componentHolder, this, 28);
        // Index 29 is the only provider built as a SwitchingProvider and then passed through
        // SingletonProvider.wrapIfNeeded, rather than made by createPagedFlowWith. It is later
        // exposed as notificationRepository.
        this.provider29 = SingletonProvider.wrapIfNeeded(new SwitchingProvider(applicationComponent, componentHolder, this, 29));
        this.provider30 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 30);
        this.provider31 = new SwitchingProvider(applicationComponent, componentHolder, this, 31);
        this.provider32 = new SwitchingProvider(applicationComponent, componentHolder, this, 32);
        this.provider33 = new SwitchingProvider(applicationComponent, componentHolder, this, 33);
        this.provider34 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 34);
        this.provider35 = new SwitchingProvider(applicationComponent, componentHolder, this, 35);
        this.provider36 = new SwitchingProvider(applicationComponent, componentHolder, this, 36);
        this.provider37 = new SwitchingProvider(applicationComponent, componentHolder, this, 37);
        this.provider38 = new SwitchingProvider(applicationComponent, componentHolder, this, 38);
        this.provider39 = new SwitchingProvider(applicationComponent, componentHolder, this, 39);
        this.provider40 = new SwitchingProvider(applicationComponent, componentHolder, this, 40);
        // Five pairs are built higher index first: 43 then 42, 45 then 44, 48 then 47, 55 then 54,
        // and 58 then 57. In the first pair both are scoped; in the other four the scoped provider
        // comes before the bare SwitchingProvider.
        this.provider43 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 43);
        this.provider42 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 42);
        this.provider41 = new SwitchingProvider(applicationComponent, componentHolder, this, 41);
        this.provider45 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 45);
        this.provider44 = new SwitchingProvider(applicationComponent, componentHolder, this, 44);
        this.provider46 = new SwitchingProvider(applicationComponent, componentHolder, this, 46);
        this.provider48 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 48);
        this.provider47 = new SwitchingProvider(applicationComponent, componentHolder, this, 47);
        this.provider49 = new SwitchingProvider(applicationComponent, componentHolder, this, 49);
        this.provider50 = new SwitchingProvider(applicationComponent, componentHolder, this, 50);
        this.provider51 = new SwitchingProvider(applicationComponent, componentHolder, this, 51);
        this.provider52 = new SwitchingProvider(applicationComponent, componentHolder, this, 52);
        this.provider53 = new SwitchingProvider(applicationComponent, componentHolder, this, 53);
        this.provider55 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 55);
        this.provider54 = new SwitchingProvider(applicationComponent, componentHolder, this, 54);
        this.provider56 = new SwitchingProvider(applicationComponent, componentHolder, this, 56);
        this.provider58 = InteropUtils.createPagedFlowWith(applicationComponent, componentHolder, this, 58);
        this.provider57 = new SwitchingProvider(applicationComponent, componentHolder, this, 57);
        this.provider59 = new SwitchingProvider(applicationComponent, componentHolder, this, 59);
        // Sixteen of the twenty-one scoped providers get an alias here, each the same object as
        // its numbered field. The other five, indices 9, 10, 18, 20 and 25, are read directly by
        // the create methods below. All of them must be assigned above, since a blank final read
        // before assignment does not compile.
        this.authRepository = provider2;
        this.authApi = provider3;
        this.settingsApi = provider4;
        this.busTicketApi = provider7;
        this.facePayApi = provider14;
        this.alphaconApi = provider23;
        this.jalreVoApi = provider26;
        this.notificationRepository = provider29;
        this.notificationApi = provider30;
        this.passengerApi = provider34;
        this.deviceRepository = provider42;
        this.deviceApi = provider43;
        this.transCardApi = provider45;
        this.kioskApi = provider48;
        this.transferApi = provider55;
        this.transportApi2 = provider58;
        this.savedStateHandle = savedState;
        this.sdkClient = sdkInternal;
    }

    /** The trip-history repository, under the name the view-model providers call. */
    public final TransportHistoryRepository transportHistoryRepository() {
        // Delegates to createTransactionService, so both names build a new repository per call
        // through the same code.
        return createTransactionService();
    }

    /**
     * Builds a new TransportHistoryRepository on every call. It uses the application's
     * UserSettings from its provider6, this component's trip-history API from provider20, and the
     * application's ApiCallHandler from its provider10. Any provider yielding a different type
     * makes its cast throw.
     */
    public final TransportHistoryRepository createTransactionService() {
        ApplicationComponent applicationComponent = this.component;
        return new TransportHistoryRepository((UserSettings) applicationComponent.provider6.get(), (TripHistoryApi) this.provider20.get(), (ApiCallHandler) applicationComponent.provider10.get());
    }

    /**
     * Two different provider10 fields are read here. The application component's supplies the
     * ApiCallHandler and this component's supplies the ApiRequestSender; they are separate
     * providers that share a name. The IzzyApi comes from this component's provider9, and a new
     * repository is returned on every call.
     */
    public final IzzyScooterRepository createRouteState() {
        ApplicationComponent applicationComponent = this.component;
        return new IzzyScooterRepository((ApiCallHandler) applicationComponent.provider10.get(), (UserSettings) applicationComponent.provider6.get(), (IzzyApi) this.provider9.get(), (ApiRequestSender) this.provider10.get());
    }

    /**
     * Uses the three-argument TransitRepository constructor: the application's UserSettings, the
     * QrApi from this component's provider25, and the application's ApiCallHandler.
     */
    public final TransitRepository createPaymentState() {
        ApplicationComponent applicationComponent = this.component;
        return new TransitRepository((UserSettings) applicationComponent.provider6.get(), (QrApi) this.provider25.get(), (ApiCallHandler) applicationComponent.provider10.get());
    }

    /**
     * Unlike createPaymentState, this uses the two-argument constructor with no UserSettings. It
     * takes the application's ApiCallHandler and the RailwayApi from this component's provider18.
     */
    public final TransitRepository createCardState() {
        return new TransitRepository((ApiCallHandler) this.component.provider10.get(), (RailwayApi) this.provider18.get());
    }

    /** The view models by class, each from the provider of its index. */
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // A new HashMap is built on every call, so callers get a mutable map they can change
        // without affecting this component. It holds 39 entries, one for each bare
        // SwitchingProvider and none for the scoped providers.
        java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
        // The raw casts mean nothing checks at compile time that a provider yields its key's view
        // model. A mismatch surfaces only where the returned value is cast by whoever reads it.
        map.put(parking.ParkingViewModel.class, (javax.inject.Provider) provider0);
        map.put(app.di.StartupViewModel.class, (javax.inject.Provider) provider1);
        map.put(app.auth.ui.AuthViewModel.class, (javax.inject.Provider) provider5);
        map.put(app.tickets.BusTicketViewModel.class, (javax.inject.Provider) provider6);
        map.put(buyminutes.BuyMinutesConfirmationViewModel.class, (javax.inject.Provider) provider8);
        // Three different classes share the simple name CardsViewModel: app.cards4, app.transit
        // and app.cards3. Because the map is keyed by Class, each keeps its own provider: 11, 51
        // and 52.
        map.put(app.cards4.CardsViewModel.class, (javax.inject.Provider) provider11);
        map.put(app.coroutines5.UserAuthViewModel.class, (javax.inject.Provider) provider12);
        map.put(app.compose.FacePayViewModel.class, (javax.inject.Provider) provider13);
        map.put(app.fares.FaresViewModel.class, (javax.inject.Provider) provider15);
        map.put(app.auth.ui.PhoneInputViewModel.class, (javax.inject.Provider) provider16);
        map.put(app.railways.RailwayTicketsViewModel.class, (javax.inject.Provider) provider17);
        map.put(app.transit.CardHistoryViewModel.class, (javax.inject.Provider) provider19);
        map.put(app.scooter.map.MapViewModel.class, (javax.inject.Provider) provider21);
        map.put(app.jobs.register.JobsViewModel.class, (javax.inject.Provider) provider22);
        map.put(app.transit.MainViewModel.class, (javax.inject.Provider) provider24);
        map.put(app.railways.BusAndTrainTicketsViewModel.class, (javax.inject.Provider) provider27);
        map.put(app.notifications.NotificationsViewModel.class, (javax.inject.Provider) provider28);
        map.put(app.jalrevo.ui.JalreVoViewModel.class, (javax.inject.Provider) provider31);
        map.put(parking.NearbyParkingViewModel.class, (javax.inject.Provider) provider32);
        map.put(app.railways.OrdersViewModel.class, (javax.inject.Provider) provider33);
        map.put(app.railways.PaymentViewModel.class, (javax.inject.Provider) provider35);
        map.put(app.coroutines5.UserViewModel.class, (javax.inject.Provider) provider36);
        map.put(pinlock.PinLockViewModel.class, (javax.inject.Provider) provider37);
        map.put(app.qrpayment.QrPaymentViewModel.class, (javax.inject.Provider) provider38);
        map.put(app.railways.BookingViewModel.class, (javax.inject.Provider) provider39);
        map.put(izzy.load.IzzyViewModel.class, (javax.inject.Provider) provider40);
        map.put(app.coroutines5.ActiveDevicesViewModel.class, (javax.inject.Provider) provider41);
        map.put(app.smsinfo.screen.SmsInfoViewModel.class, (javax.inject.Provider) provider44);
        map.put(app.transit.StationsViewModel.class, (javax.inject.Provider) provider46);
        map.put(app.compose2.TerminalsViewModel.class, (javax.inject.Provider) provider47);
        map.put(app.coroutines2.QrCodeViewModel.class, (javax.inject.Provider) provider49);
        map.put(app.ui.dispatch.TicketsViewModel.class, (javax.inject.Provider) provider50);
        map.put(app.transit.CardsViewModel.class, (javax.inject.Provider) provider51);
        map.put(app.cards3.CardsViewModel.class, (javax.inject.Provider) provider52);
        map.put(app.cards3.TopUpViewModel.class, (javax.inject.Provider) provider53);
        map.put(transfers.TransferViewModel.class, (javax.inject.Provider) provider54);
        map.put(app.railways.ActiveTicketsViewModel.class, (javax.inject.Provider) provider56);
        map.put(feedback.TransportDetailsViewModel.class, (javax.inject.Provider) provider57);
        map.put(uz.genesis.asop.ui.main.TopUpConfirmationViewModel.class, (javax.inject.Provider) provider59);
        return map;
    }

    /** No view model here is built with assisted arguments. */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the immutable empty map from Collections, so a caller trying to add entries gets
        // an UnsupportedOperationException.
        return java.util.Collections.emptyMap();
    }
}
