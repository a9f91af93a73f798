/*
 * Comparator whose rule is chosen by mode, with subject holding what that rule needs. Mode 0
 * orders metro stations by the negated favourite flag from a StationList. Mode 1 orders Rationals
 * by how near they are to a target ratio, nearest first. Mode 2 orders longs by their position in
 * a TimelineIndex. Higher modes chain a base comparator with a tie-break on TrackInfo key or rank,
 * and the one-argument constructor always builds mode 3. Each mode casts both arguments and
 * subject, so wrong types throw ClassCastException.
 */
package app.transit;

import android.util.Rational;

import java.util.Comparator;

import uz.atto.android.core.models.stations.MetroStation;
import uz.atto.android.core.models.stations.StationList;

import compare.IntComparer;
import formats.TrackInfo;
import selection.SelectionOrderings;
import selection.SelectionParameters;
import timing.TimelineIndex;

public final class StationComparator implements Comparator {

    public final int mode;

    /**
     * Type depends on mode: StationList, Rational, TimelineIndex, Comparator, or another
     * StationComparator.
     */
    public final Object subject;

    public StationComparator(int mode, Object subject) {
        this.mode = mode;
        this.subject = subject;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                MetroStation metroStation = (MetroStation) obj;
                StationList stationList = (StationList) this.subject;
                return IntComparer.compareValues(!stationList.isFavoriteStation(metroStation), !stationList.isFavoriteStation((MetroStation) obj2));
            case 1:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational rational3 = (Rational) this.subject;
                // Ratio of the smaller to the larger value, so closer aspect ratios rank higher.
                float floatValue = rational.floatValue();
                float floatValue2 = rational3.floatValue();
                // Example: target 16/9 (about 1.778) and candidate 4/3 (about 1.333) give 0.75;
                // candidate 16/10 (1.6) gives 0.9, so 16:10 sorts before 4:3.
                float f = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
                float floatValue3 = rational2.floatValue();
                float floatValue4 = rational3.floatValue();
                // The second argument's score comes first, so higher scores, meaning nearer
                // ratios, sort earlier.
                return Float.compare(floatValue3 > floatValue4 ? floatValue4 / floatValue3 : floatValue3 / floatValue4, f);
            case 2:
                long longValue = ((Number) obj).longValue();
                TimelineIndex timelineIndex = (TimelineIndex) this.subject;
                // Both longs are mapped through positionOf before comparing, so order follows the
                // timeline index, not the raw values.
                return IntComparer.compareValues(timelineIndex.positionOf(longValue), timelineIndex.positionOf(((Number) obj2).longValue()));
            case 3:
                int compare = ((Comparator) this.subject).compare(obj, obj2);
                // Only a tie in the base comparator falls through to VALUE_ORDER on the two
                // TrackInfo keys.
                return compare != 0 ? compare : SelectionOrderings.VALUE_ORDER.compare(((TrackInfo) obj).key, ((TrackInfo) obj2).key);
            default:
                // subject must itself be a StationComparator, which lets a rank tie-break wrap,
                // for example, a mode 3 comparator.
                int compare2 = ((StationComparator) this.subject).compare(obj, obj2);
                // Only ties fall through to comparing the two ranks.
                return compare2 != 0 ? compare2 : IntComparer.compareValues(Integer.valueOf(((TrackInfo) obj).rank), Integer.valueOf(((TrackInfo) obj2).rank));
        }
    }

    /**
     * Always mode 3: the given comparator is the primary order, with TrackInfo keys as the
     * tie-break.
     */
    public StationComparator(Comparator comparator) {
        this.mode = 3;
        SelectionParameters parameters = SelectionOrderings.DEFAULT_PARAMETERS;
        this.subject = comparator;
    }
}
