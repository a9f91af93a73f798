/*
 * Bundles a mode-tagged ja.e_2 function with a table of encoder registrations. primaryInstance
 * (mode 1) is built when the class loads, while defaultInstance (mode 0) stays null until
 * initInstance runs. configure walks a fixed list in the order written, handing config.j a class
 * literal and a static encoder object for each entry. apply_2 does the same thing in every mode:
 * it casts its argument to byte[] and returns that same reference.
 */
package app.encoders;

public final class ByteArrayTransformer implements ja.e_2 {
    /**
     * Public and mutable; reads before initInstance see null, so callers that need it must run
     * initInstance first.
     */
    public static ByteArrayTransformer defaultInstance;
    /**
     * Built in the static initializer, so it can be used without any setup call, unlike
     * defaultInstance.
     */
    public static final ByteArrayTransformer primaryInstance = new ByteArrayTransformer(1);
    /**
     * Read only by the switch in apply_2; it is final, so an instance's branch never changes after
     * construction.
     */
    public final int mode;

    /**
     * Any int is accepted without checks; a value with no matching case, such as 5, falls to the
     * default branch of apply_2.
     */
    public ByteArrayTransformer(int i) {
        this.mode = i;
    }

    /**
     * Synchronized on the class, so two threads calling at once create at most one mode-0
     * instance; later calls find the field set and do nothing.
     */
    public static synchronized void initInstance() {
        if (defaultInstance == null) {
            defaultInstance = new ByteArrayTransformer(0);
        }
    }

    // Registers the encoder for each logged type.
    public void configure(tf.a_2 config) {
        // No encoder is created here: each entry reuses a static field named a or an INSTANCE
        // constant, so repeated configure calls pass the same objects again. The calls follow the
        // list as written and do not depend on one another, so adding a type means adding one j
        // call with the type and its encoder.
        config.j(zb_2.class, u5_2.a);
        config.j(pf_2.class, p9_2.a);
        config.j(ac_2.class, EnumRegistrar7B.INSTANCE);
        config.j(ec_2.class, x5_2.a);
        // ThrowingEncoder5 writes nothing: its a method throws for every value, so a cc_2 passed
        // through this pairing ends in an exception.
        config.j(cc_2.class, ThrowingEncoder5.INSTANCE);
        config.j(dc_2.class, y5_2.a);
        config.j(ta_2.class, n4_2.a);
        config.j(sa_2.class, m4_2.a);
        config.j(mb_2.class, j5_2.a);
        config.j(cf_2.class, z8_2.a);
        config.j(ra_2.class, l4_2.a);
        config.j(qa.class, k4_2.a);
        config.j(kd_2.class, i7_2.a);
        config.j(jg_2.class, SheetValue.a);
        config.j(ib_2.class, e5_2.a);
        config.j(fb_2.class, BottomSheetHolder.a);
        config.j(ld_2.class, j7_2.a);
        // RecognizerEventEncoder writes a ye_2's fields a, b and c to the context under the names
        // inferenceCommonLogEvent, imageInfo and recognizerOptions.
        config.j(ye_2.class, RecognizerEventEncoder.INSTANCE);
        config.j(af_2.class, x8_2.a);
        config.j(xe_2.class, ErrorCodeEncoder.INSTANCE);
        config.j(ic_2.class, e6_2.a);
        config.j(ig_2.class, t3_2.a);
        config.j(jc_2.class, f6_2.a);
        config.j(ComponentMarker.class, r7_2.a);
        config.j(IconRenderer.class, EnumRegistrar3.INSTANCE);
        config.j(vd_2.class, t7_2.a);
        config.j(ud_2.class, s7_2.a);
        config.j(ge_2.class, d8_2.a);
        config.j(he_2.class, e8.a);
        config.j(je_2.class, g8_2.a);
        config.j(ie_2.class, f8_2.a);
        config.j(hc_2.class, ViewStyler.a);
        config.j(ke_2.class, h8_2.a);
        config.j(le_2.class, j8_2.a);
        config.j(me_2.class, k8_2.a);
        config.j(ne_2.class, l8_2.a);
        config.j(re_2.class, o8_2.a);
        config.j(qe_2.class, p8_2.a);
        config.j(fe_2.class, z7_2.a);
        config.j(qb_2.class, o5_2.a);
        config.j(de_2.class, b8_2.a);
        config.j(be_2.class, a8_2.a);
        config.j(ee_2.class, c8_2.a);
        config.j(bf_2.class, y8_2.a);
        config.j(vf_2.class, EnumRegistrar2D.INSTANCE);
        config.j(ea_2.class, y3_2.a);
        // ca_2 maps to ThrowingEncoder3, which likewise throws for any value instead of writing
        // fields.
        config.j(ca_2.class, ThrowingEncoder3.INSTANCE);
        config.j(ba_2.class, EnumRegistrar3E.INSTANCE);
        config.j(da_2.class, x3_2.a);
        config.j(ga_2.class, a4_2.a);
        config.j(fa_2.class, z3_2.a);
        config.j(ha_2.class, b4_2.a);
        config.j(ja_2.class, c4_2.a);
        config.j(ka_2.class, d4_2.a);
        config.j(la_2.class, f4_2.a);
        config.j(ma_2.class, g4_2.a);
        config.j(BusQrPaymentLambda.class, BusQrPaymentLambdaEncoder.INSTANCE);
        config.j(a2_2.class, MidAirPaymentSummary.a);
        config.j(GoalXHolder.class, ModelKt.a);
        config.j(ob_2.class, m5_2.a);
        config.j(ua_2.class, ColorStyle.a);
        config.j(CardsViewModel.class, c2_2.a);
        config.j(l0_2.class, ComponentDiscoveryState.a);
        config.j(db_2.class, y4_2.a);
        config.j(FacePayContinuation.class, f2_2.a);
        config.j(n0_2.class, MxLeftKt.a);
        config.j(AppScope.class, PassengerStateLambda.a);
        config.j(HiddenDefaultContinuation.class, PaletteHolder.a);
        config.j(FacePayCardContinuation.class, ListenerHolder.a);
        config.j(ParkingContentLambda.class, CheckStatusState.a);
        config.j(AlbumSaveTask.class, x2_2.a);
        config.j(QrUiState.class, y2_2.a);
        config.j(l1_2.class, HostKt.a);
        config.j(PaymentController.class, c3_2.a);
        config.j(PayCardQrState.class, n3_2.a);
        // EventKey, whose equality rests on its options, enabled and source fields, is paired with
        // o3_2.a.
        config.j(EventKey.class, o3_2.a);
        config.j(n1_2.class, d3_2.a);
        config.j(BackAction.class, MainViewModel.a);
        config.j(p1_2.class, f3_2.a);
        config.j(o1_2.class, g3_2.a);
        config.j(dg.class, c9_2.a);
        config.j(wf_2.class, p4_2.a);
        config.j(ag_2.class, ViewHelper.a);
        config.j(zf_2.class, b6_2.a);
        config.j(xf_2.class, SnackbarDuration.a);
        config.j(cg_2.class, b9_2.a);
        config.j(bg_2.class, a9_2.a);
        config.j(eg_2.class, d9_2.a);
        config.j(yf_2.class, k5_2.a);
        config.j(hg_2.class, x9_2.a);
        config.j(gg_2.class, y9_2.a);
        // fg_2 goes to ThrowingEncoder9, another encoder whose a method throws rather than
        // writing.
        config.j(fg_2.class, ThrowingEncoder9.INSTANCE);
        config.j(ef_2.class, f9_2.a);
        config.j(nb_2.class, l5_2.a);
        config.j(rb_2.class, p5_2.a);
        config.j(aa_2.class, EnumRegistrar6.INSTANCE);
        config.j(jb_2.class, g5_2.a);
        config.j(pb_2.class, n5_2.a);
        config.j(eb_2.class, z4_2.a);
        config.j(wa_2.class, r4.a);
        config.j(xa_2.class, s4_2.a);
        config.j(va_2.class, q4.a);
        config.j(ya_2.class, t4_2.a);
        config.j(gc_2.class, a6_2.a);
        config.j(fc_2.class, z5_2.a);
        config.j(DateContent.class, AuthContentKt.a);
        config.j(sf_2.class, s9_2.a);
        config.j(uf_2.class, EnumRegistrar3C.INSTANCE);
        config.j(tf_2.class, EnumRegistrar2.INSTANCE);
        config.j(z9_2.class, s3_2.a);
        config.j(pa_2.class, j4_2.a);
        config.j(oa_2.class, i4_2.a);
        config.j(na_2.class, h4_2.a);
        config.j(hd_2.class, e7_2.a);
        config.j(jd_2.class, g7.a);
        config.j(id_2.class, f7_2.a);
        config.j(ExpandSheetJob.class, ScrollJob.a);
        config.j(DataStoreUpdateAction.class, CompanionListLambda.a);
        config.j(md.class, k7_2.a);
        config.j(pd_2.class, n7_2.a);
        config.j(nd_2.class, l7_2.a);
        config.j(od_2.class, m7_2.a);
        config.j(EditCarSerializer.class, t2_2.a);
        config.j(TransactionService.class, EnumRegistrar4.INSTANCE);
        config.j(kf_2.class, k9_2.a);
        config.j(jf_2.class, j9_2.a);
        config.j(qf_2.class, q9_2.a);
        config.j(rf.class, r9_2.a);
        config.j(xd_2.class, EnumRegistrar2C.INSTANCE);
        config.j(ae_2.class, y7_2.a);
        // yd_2 is bound to ThrowingEncoder7, which throws for every input.
        config.j(yd_2.class, ThrowingEncoder7.INSTANCE);
        config.j(zd_2.class, x7_2.a);
        config.j(lb_2.class, i5_2.a);
        config.j(QrPaymentJob.class, ReadableState.a);
        config.j(ContentInnerLambda.class, a3_2.a);
        config.j(kb.class, h5.a);
        config.j(gb_2.class, RememberHelper.a);
        config.j(qd_2.class, o7_2.a);
        config.j(sd_2.class, q7_2.a);
        config.j(rd_2.class, p7_2.a);
        config.j(IdProvider.class, EnumRegistrar3D.INSTANCE);
        // d1_2 uses ThrowingEncoder2; as with the other throwing encoders, a null d1_2 ends in
        // NullPointerException and a non-null one in ClassCastException, unless the context
        // argument fails its cast first.
        config.j(d1_2.class, ThrowingEncoder2.INSTANCE);
        config.j(xc_2.class, EnumRegistrar2B.INSTANCE);
        config.j(yc_2.class, EnumRegistrar3F.INSTANCE);
        // zc_2 uses ThrowingEncoder6, so any zc_2 routed here throws.
        config.j(zc_2.class, ThrowingEncoder6.INSTANCE);
        config.j(FacePayUploadContinuation.class, l2_2.a);
        config.j(FacePayDeleteLambda.class, FacePayDeleteLambdaEncoder.INSTANCE);
        config.j(uc_2.class, r6_2.a);
        config.j(vc_2.class, s6_2.a);
        config.j(wc_2.class, t6_2.a);
        config.j(FacePayUploadLambda.class, RefundReasonState.a);
        config.j(TariffRepository.class, SheetContentSlot.a);
        config.j(ad_2.class, ActionKt.a);
        config.j(bd_2.class, y6_2.a);
        config.j(cd_2.class, DefaultMutableTextFieldState.a);
        config.j(dd_2.class, a7_2.a);
        config.j(ScreenState.class, n2_2.a);
        config.j(UiFlow.class, ContentState.a);
        config.j(gf_2.class, g9_2.a);
        config.j(ff_2.class, h9_2.a);
        config.j(sb_2.class, q5_2.a);
        config.j(AbstractHolder.class, s5_2.a);
        config.j(tb_2.class, r5_2.a);
        config.j(vb_2.class, t5_2.a);
        config.j(se_2.class, q8_2.a);
        config.j(te_2.class, r8_2.a);
        config.j(BerthPosition.class, j3_2.a);
        config.j(BookingViewModel.class, k3_2.a);
        config.j(lf_2.class, l9_2.a);
        config.j(oe_2.class, m8_2.a);
        config.j(pe_2.class, n8_2.a);
        config.j(ParkingCarContinuation.class, h3_2.a);
        config.j(ScreenContentLambda.class, i3_2.a);
        config.j(hf_2.class, i9_2.a);
        config.j(tc_2.class, i6_2.a);
        config.j(sc.class, q6_2.a);
        config.j(pc_2.class, n6.a);
        config.j(oc_2.class, m6_2.a);
        config.j(qc_2.class, o6.a);
        config.j(rc_2.class, p6_2.a);
        config.j(nc_2.class, l6_2.a);
        config.j(kc_2.class, h6_2.a);
        config.j(mc.class, k6_2.a);
        config.j(lc_2.class, j6_2.a);
        config.j(fd_2.class, c7_2.a);
        // bb_2 uses ThrowingEncoder4, whose static block builds fifteen tagged maps yet whose a
        // method still throws for every value.
        config.j(bb_2.class, ThrowingEncoder4.INSTANCE);
        config.j(ed_2.class, b7_2.a);
        config.j(gd_2.class, d7_2.a);
        config.j(ab_2.class, EnumRegistrar7.INSTANCE);
        config.j(cb_2.class, x4_2.a);
        config.j(df_2.class, e9_2.a);
        config.j(ue_2.class, s8_2.a);
        config.j(of_2.class, o9.a);
        config.j(we_2.class, EnumRegistrar3B.INSTANCE);
        config.j(ve_2.class, EnumRegistrar5.INSTANCE);
        config.j(IntentFactory.class, m9_2.a);
        config.j(SheetKt.class, l3_2.a);
        config.j(PaymentCardQrLambda.class, m3_2.a);
        config.j(nf_2.class, n9_2.a);
        // Last entry; configure returns after za_2 is registered with EnumRegistrar11.
        config.j(za_2.class, EnumRegistrar11.INSTANCE);
    }

    @Override // ja.e_2
    public Object apply_2(Object obj) {
        // Mode 2 and the default do the same thing. A null obj passes the cast and comes back
        // null; an object that is not a byte[] throws ClassCastException. For example
        // primaryInstance, with mode 1, takes the default branch and returns the array it was
        // given.
        switch (this.mode) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}
