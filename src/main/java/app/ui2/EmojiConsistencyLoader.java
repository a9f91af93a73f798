/*
 * Reads the platform emoji consistency set through reflection, so the code runs on platforms that
 * lack the class.
 */
package app.ui2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
    // Returns the platform set only if every element is an int[]; otherwise an empty set.
    public static Set getEmojiConsistencySet() {
        try {
            // Both arguments are null because the method is static and takes no parameters.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            // A result that is not a Set throws ClassCastException here, which the catch below
            // turns into an empty set.
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            // A missing class or method, or any other failure, also gives the empty set.
            return Collections.EMPTY_SET;
        }
    }
}
