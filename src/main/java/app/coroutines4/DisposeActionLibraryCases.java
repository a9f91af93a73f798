package app.coroutines4;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/*
 * Cases of DisposeAction that are library internals (Compose foundation: a pressed interaction's
 * cancel, kind 0, and the window insets holder, kind 15; Material: kind 1 and the kinds of i1,
 * 6 to 9; Navigation Compose: kinds 3 and 4; Activity Compose's back handler, kind 12; Compose UI's
 * component callbacks, kinds 13 and 14; lifecycle observers of the libraries, kinds 10, 11, 16 and
 * the default): they read the libraries' private state, so they can't compile outside them; only the
 * libraries start them. Moved here unchanged; this file stays out of the build
 * (build/excluded.txt).
 */
final class DisposeActionLibraryCases {
    void cases(int kind, Object target, Object listener) {
        switch (kind) {
            case 0: {
                b3.f1_2 mutableState = (b3.f1_2) target;
                q1.m_2 added = (q1.m_2) mutableState.getValue();
                // With no stored value nothing happens. The bus may be null, but the state is
                // cleared either way.
                if (added != null) {
                    q1.l_2 detached = new q1.l_2(added);
                    q1.k_2 bus = (q1.k_2) listener;
                    if (bus != null) {
                        bus.b(detached);
                    }
                    // Clearing after posting means a repeated call finds null and does nothing.
                    mutableState.setValue(null);
                }
                break;
            }
            case 1:
                ((b2.k3_2) target).c.remove((Function1) listener);
                break;
            case 3:
                ((c8.m_2) target).K.k.d((d8.l_2) listener);
                break;
            case 4:
                // Iterates the list value as it stands at dispose time.
                for (Object object : (List) ((b3.z2_2) target).getValue()) {
                    ((d8.i_2) listener).b().c((c8.m_2) object);
                }
                break;
            case 6: {
                i1.g0 registry = (i1.g0) target;
                i1.e0_2 entry = (i1.e0_2) listener;
                registry.a.l(entry);
                break;
            }
            case 7:
                ((i1.t1_2) target).j.remove((i1.t1_2) listener);
                break;
            case 8: {
                i1.t1_2 screenState = (i1.t1_2) target;
                i1.n1_2 entryState = (i1.n1_2) listener;
                i1.m1_2 value = (i1.m1_2) entryState.b.getValue();
                if (value != null) {
                    // The entry is removed only while the entry state holds a value.
                    screenState.i.remove(value.a);
                }
                break;
            }
            case 9: {
                i1.t1_2 screenState2 = (i1.t1_2) target;
                i1.q1_2 screenParams = (i1.q1_2) listener;
                screenState2.i.remove(screenParams);
                break;
            }
            case 12:
                ((LifecycleOwner) target).getLifecycle().d((androidx.activity.i_2) listener);
                break;
            case 13:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((o4.o0_2) listener);
                break;
            case 14:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((o4.p0_2) listener);
                break;
            case 15: {
                s1.g1_2 holder = (s1.g1_2) target;
                View view = (View) listener;
                // t counts the users of holder, and each dispose decrements it once.
                int i = holder.t - 1;
                holder.t = i;
                // The last user detaches the view's listeners.
                if (i == 0) {
                    WeakHashMap views = u6.q0_2.a;
                    u6.i0_2.k(view, null);
                    u6.q0_2.u(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                }
                break;
            }
            case 16:
                ((LifecycleOwner) target).getLifecycle().d((androidx.lifecycle.p_2) listener);
                break;
            // Every kind above 16 lands here.
            // Every kind above 16 lands here.
            default:
                ((w1.r0_2) target).x.k(listener);
                break;
            case 10:
                ((Lifecycle) target).d((androidx.lifecycle.y_2) listener);
                break;
            case 11:
                ((Lifecycle) target).a((dq.z_2) listener);
                break;
        }
    }
}
