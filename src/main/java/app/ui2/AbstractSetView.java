/*
 * Defines equality for set-like subclasses by content: another Set is equal when the sizes match
 * and this set contains all of its elements, whatever its concrete class.
 */
package app.ui2;

import java.util.Set;

public abstract class AbstractSetView extends CardAddedEvent implements Set {
    public transient AddVisaCardBlock cachedView;

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }

        if(this != object) {
            if(object instanceof Set) {
                Set set = (Set) object;
                try {
                    // A NullPointerException or ClassCastException thrown by containsAll is
                    // caught, and the sets count as unequal instead of the exception escaping
                    // equals.
                    if(size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch(NullPointerException | ClassCastException e) {}
            }
            return false;
        }
        return true;
    }

    /**
     * Must return equal values for any two sets that equals accepts, so the two methods have to
     * change together.
     */
    @Override
    public final int hashCode() {
        return com.google.android.gms.internal.mlkit_vision_face_bundled.jd_2.a(this);
    }
}
