/*
 * Adapts the map screen to a two-argument callback: it stores every input ScreenState.MapScreen
 * needs when built and passes them all on each invoke. invoke takes a b3.p_2 and a Number,
 * computes flags with b3.c_2.K(1), and passes those flags with the stored fields to MapScreen,
 * returning Unit. Repeated calls therefore always reuse the same captured values.
 */
package app.scooter.map;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.UiLambda;

import app.flow4.m1_2;

import scooters.ScooterViewModel;

public final class MapContentUpdater implements Function2 {

    public final m1_2 host;

    public final ml.t0_2 store;

    public final Function0 onLoad;

    public final Function0 onRefresh;

    public final Function0 onClose;

    public final UiLambda config;

    public final boolean isEnabled;

    public final Function0 onDismiss;

    public final Function2 onSelect;

    public final List items;

    public final Function0 onBack;

    public final Function0 onRetry;

    public final MapViewModel controller;

    public final ScooterViewModel repository;

    public MapContentUpdater(m1_2 host, ml.t0_2 store, Function0 onLoad, Function0 function0, Function0 onClose, UiLambda config, boolean z, Function0 function02, Function2 function2, List list, Function0 function03, Function0 function04, MapViewModel mapViewModel, ScooterViewModel scooterViewModel, int i) {
        this.host = host;
        this.store = store;
        this.onLoad = onLoad;
        this.onRefresh = function0;
        this.onClose = onClose;
        this.config = config;
        this.isEnabled = z;
        this.onDismiss = function02;
        this.onSelect = function2;
        this.items = list;
        this.onBack = function03;
        this.onRetry = function04;
        this.controller = mapViewModel;
        this.repository = scooterViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a b3.p_2, or this cast throws ClassCastException.
        b3.p_2 composer = (b3.p_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = b3.c_2.K(1);

        ScreenState.MapScreen(host, store, onLoad, onRefresh, onClose, config, isEnabled, onDismiss, onSelect, items, onBack, onRetry, controller, repository, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
