package app.di;

import app.coroutines2.QrPaymentScreenKt;
import app.transit.RouteKeys;

import feedback.FeedbackComposables;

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
        app.transit.NavigationRoute, app.transit.ScreenMarker, parking.ParkingState {
    public final ApplicationComponent applicationComponent;
    public final ComponentHolder retainedComponent;
    public final ComponentHolder settings;

    public FeatureFlagsProvider(ApplicationComponent applicationComponent, ComponentHolder retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.settings = retainedComponent;
    }

    /**
     * Builds a new map of 38 string keys on every call, each mapped to TRUE, and wraps it in
     * si.b_2.
     */
    public final si.b_2 getClassKeys() {
        oi_2.b(38, "expectedSize");
        // The size 38 is also passed to the check above and equals the number of keys added below.
        // Keep both in step when adding or removing a key.
        androidx.core.content.res.d_2 builder = new androidx.core.content.res.d_2(38);
        // This single TRUE is shared by every entry; no key here is ever set to false.
        Boolean enabled = Boolean.TRUE;
        builder.o("sp.m0", enabled);
        builder.o("go.w", enabled);
        builder.o("oo.q", enabled);
        builder.o("ro.o", enabled);
        builder.o("eq.k", enabled);
        builder.o("to.m0", enabled);
        builder.o("iq.m", enabled);
        int classKey = cp.b_2.e;
        builder.o("cp.l", enabled);
        builder.o("dp.l", enabled);
        builder.o("oo.w", enabled);
        builder.o("bq.n", enabled);
        int routeKey = RouteKeys.KEY_H;
        builder.o("jp.c", enabled);
        builder.o("dq.v", enabled);
        builder.o("ip.i", enabled);
        int routeKeyE3 = RouteKeys.KEY_H;
        builder.o("jp.e3", enabled);
        builder.o("bq.v", enabled);
        builder.o("qp.e", enabled);
        builder.o("rp.d", enabled);
        builder.o("sp.z0", enabled);
        builder.o("bq.c0", enabled);
        builder.o("bq.i0", enabled);
        builder.o("iq.r", enabled);
        builder.o("yp.r", enabled);
        builder.o("wp.l", enabled);
        builder.o("bq.s1", enabled);
        builder.o("hq.d", enabled);
        builder.o("iq.t", enabled);
        builder.o("kq.u", enabled);
        int routeKeyO3 = RouteKeys.KEY_H;
        builder.o("jp.o3", enabled);
        builder.o("kp.o", enabled);
        int qrKey = QrPaymentScreenKt.defaultFlags;
        builder.o("aq.k1", enabled);
        builder.o("qq.h", enabled);
        int routeKeyY3 = RouteKeys.KEY_H;
        builder.o("jp.y3", enabled);
        int cardsKeyH = app.cards3.a_2.g;
        builder.o("sq.h", enabled);
        int cardsKeyP = app.cards3.a_2.g;
        builder.o("sq.p", enabled);
        builder.o("tq.j", enabled);
        builder.o("bq.v1", enabled);
        int feedbackKey = FeedbackComposables.p;
        builder.o("vq.q", enabled);
        re.q_2 keys = builder.d();
        return new si.b_2(keys);
    }
}
