/*
 * Supplies values for a ScooterMapActivity, picked by a kind code fixed at construction: state
 * flows built from the activity's view models, location API objects, or actions on the activity.
 * Kinds 0 and 3 turn a flow into a StateFlow with stateIn in the lifecycle scope returned by
 * n1_2.c, sharing eagerly. Collection therefore starts at once and lasts as long as that scope
 * does.
 */
package app.scooter.map;

import androidx.lifecycle.n1_2;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import uz.genesis.asop.ui.scooters.ScooterMapActivity;

public final class MapScreenProvider implements Function0 {
    public final int kind;

    public final ScooterMapActivity local$activity;

    public MapScreenProvider(ScooterMapActivity activity, int kind) {
        this.kind = kind;
        this.local$activity = activity;
    }

    @Override
    public final Object invoke() {
        int n = kind;
        // Eagerly starts collecting upstream as soon as stateIn runs, not when the first
        // subscriber arrives.
        SharingStarted started = SharingStarted.Companion.getEagerly();
        ScooterMapActivity scooterMapActivity = local$activity;
        switch (n) {
            case 0: {
                // Errors of both view models, merged into one state
                Flow[] flows = {scooterMapActivity.getMapViewModel().getError(),
                        ((MapViewModel) scooterMapActivity.scooterViewModelLazy.getValue()).getError()};
                // Reading scooterViewModelLazy through Lazy.getValue creates its value on first
                // access if that has not happened yet.
                Iterable iterable = ArraysKt.asIterable(flows);
                Flow merged = FlowKt.merge(iterable);
                androidx.lifecycle.LifecycleCoroutineScope scope = n1_2.c(scooterMapActivity);
                // The initial value null stands for no error until either source emits; after that
                // the state holds whichever error arrived last from either view model.
                return FlowKt.stateIn(merged, scope, started, null);
            }
            case 1: {
                MutableStateFlow rationaleVisible = scooterMapActivity.getLocationPermissionFlow();
                // Writes false into the activity's location permission flow; as a MutableStateFlow
                // it notifies collectors only if the value was not already false.
                rationaleVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2:
                scooterMapActivity.finish();
                return Unit.INSTANCE;
            case 3: {
                StateFlow mapLoading = scooterMapActivity.getMapViewModel().getLoading();
                StateFlow scooterLoading = ((MapViewModel) scooterMapActivity.scooterViewModelLazy.getValue()).getLoading();
                FlagCombiner combiner = new FlagCombiner(3, null);
                // combine emits once both StateFlows have values, which is immediate, and again on
                // every change of either one.
                Flow combined = FlowKt.combine(mapLoading, scooterLoading, combiner);
                androidx.lifecycle.LifecycleCoroutineScope scope = n1_2.c(scooterMapActivity);
                // False is the value held until combine delivers its first result.
                return FlowKt.stateIn(combined, scope, started, Boolean.FALSE);
            }
            case 4: {
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = eb.b_2.b0;
                com.google.android.gms.common.api.GoogleApi.Settings settings = eb.f_2.c;
                com.google.android.gms.common.api.Api api = com.google.android.gms.location.LocationServices.API;
                // Kind 4 and the default pass the same API, options and settings, with the
                // activity given twice, and differ only in calling e_2 or b_2.
                return dc.LocationNamesKt.e_2(scooterMapActivity, scooterMapActivity, api, options, settings);
            }
            case 5: {
                ArrayList list = new ArrayList<>();
                LocationRequest value = (LocationRequest) scooterMapActivity.locationRequest.getValue();
                // A null request leaves the list empty, so c_2 receives an empty list rather than
                // one holding null.
                if (value != null) {
                    list.add(value);
                }
                return nc.LocationRequestNamesKt.c_2(list, false, false);
            }
            // Every kind outside 0 to 5, negative included, takes this branch.
            default: {
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = eb.b_2.b0;
                com.google.android.gms.common.api.GoogleApi.Settings settings = eb.f_2.c;
                com.google.android.gms.common.api.Api api = com.google.android.gms.location.LocationServices.API;
                return dc.LocationNamesKt.b_2(scooterMapActivity, scooterMapActivity, api, options, settings);
            }
        }
    }
}
