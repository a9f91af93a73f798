/*
 * Supplies the content of each lazy-list item, rendering the MetroStation at the given index as a
 * StationCard wired to the shared onClick. Before deciding to skip, it fills in the change bits
 * for the item scope and the index when the caller has left them unknown. The body is skipped only
 * when the composer allows it.
 */
package app.coroutines2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.stations.MetroStation;

public final class StationListItem implements xk.c_2 {
    /**
     * Every index the lazy list asks for must be below stations.size(), or the lookup below
     * throws.
     */
    public final List stations;
    /**
     * The same callback is given to every card.
     */
    public final Function1 onClick;

    public StationListItem(List stations, Function1 onClick) {
        this.stations = stations;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When neither bit of mask 6 is set, the scope's state is unknown, so it is compared: 4 if
        // it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // The same rule applies to the index in mask 48: 32 if it changed, 16 if not.
            changed |= composer.changed(index) ? 32 : 16;
        }
        Composer composerImpl = composer;
        // For example, a caller passing 146 skips both checks above, and 146 & 147 == 146 makes
        // the first argument false. With changed = 0 and nothing changed, the value becomes 18, so
        // 18 & 147 = 18 and the body runs.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            MetroStation metroStation = (MetroStation) this.stations.get(index);
            // This group key must stay constant between compositions so the card's slots line up
            // on recomposition.
            composerImpl.startReplaceGroup(1193002404);
            // The card's modifier is left to its default (mask 4), as the null stands for.
            MetroStationComponents.INSTANCE.StationCard(metroStation, this.onClick, null, composerImpl, 0, 4);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
