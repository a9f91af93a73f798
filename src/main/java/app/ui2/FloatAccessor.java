/*
 * Declares a pair of abstract methods that read and write one float on an AnimationTarget.
 */
package app.ui2;

import animation.AnimationTarget;

public abstract class FloatAccessor {
    public abstract float getValue(AnimationTarget object);

    public abstract void setValue(AnimationTarget object, float v);
}
