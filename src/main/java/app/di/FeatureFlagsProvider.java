package app.di;

import app.coroutines2.QrPaymentScreenKt;
import app.transit.RouteKeys;
import app.transit.l3_2;
import app.transit.w3_2;

import app.railways.a1_2;

import feedback.FeedbackComposables;

import app.ui2.oi_2;

import parking.q0_2;

public final class FeatureFlagsProvider implements oi.a_2, oi.g_2, ri.a_2, j_2, no.c_2, no.h, no.m_2, oo.e_2, to.d_2, to.m_2, wo.e_2,
        app.base.h, bp.o_2, cp.i_2, dp.g_2, fp.b_2, ip.f_2, app.transit.j_2, l3_2, w3_2, kp.f_2, op.d_2, qp.d_2, q0_2, vp.e_2, wp.c_2,
        yp.j_2, a1_2, app.scooter.map.l0_2, eq.d_2, iq.c_2, iq.j_2, kq.h, oq.d_2, qq.e_2, app.cards3.d_2, tq.e_2, feedback.k_2 {
    public final CarDetailAlternate context;
    public final CameraPreview settings;

    public FeatureFlagsProvider(CarDetailAlternate context, CameraPreview settings) {
        this.context = context;
        this.settings = settings;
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
