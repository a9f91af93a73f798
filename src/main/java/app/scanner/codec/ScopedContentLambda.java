/*
 * Each invoke repeats one x2.f3_2.b call. The fifteen stored values go in the order the
 * constructor received them, followed by the composer given as the first argument and a fixed flag
 * value. The fields are final, so every invoke sends the same stored values, with only the
 * composer varying.
 */
package app.scanner.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Recomposition lambda that calls {@code x2.f3_2.b} again with the captured arguments.
 */
public final class ScopedContentLambda implements Function2 {
    public final i1.b_2 theme;
    public final CoroutineScope scope;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final n3.q_2 modifier;
    public final x2.a5_2 shape;
    public final float elevation;
    public final boolean enabled;
    public final u3.q0_2 colors;
    public final long containerColor;
    public final long contentColor;
    public final float strokeWidth;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final j3.d_2 interactionSource;

    /**
     * containerColor and contentColor are longs, and elevation and strokeWidth are floats. They
     * are stored as given and forwarded by position, so swapping two arguments of the same type
     * here still compiles but changes what x2.f3_2.b receives.
     */
    public ScopedContentLambda(
        i1.b_2 theme,
        CoroutineScope scope,
        Function0 onAction,
        Function1 onValueChange,
        n3.q_2 modifier,
        x2.a5_2 shape,
        float elevation,
        boolean enabled,
        u3.q0_2 colors,
        long containerColor,
        long contentColor,
        float strokeWidth,
        Function2 leadingContent,
        Function2 trailingContent,
        j3.d_2 interactionSource,
        int flags
    ) {
        this.theme = theme;
        this.scope = scope;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.strokeWidth = strokeWidth;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.interactionSource = interactionSource;
    }

    /**
     * The second argument must be an Integer, or the cast throws ClassCastException. Its value is
     * not read.
     */
    public Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();

        // The flags for x2.f3_2.b come from b3.c_2.K(71), the same on every call whatever the
        // changed argument holds.
        int compositionFlags = b3.c_2.K(71);

        x2.f3_2.b(
            this.theme,
            this.scope,
            this.onAction,
            this.onValueChange,
            this.modifier,
            this.shape,
            this.elevation,
            this.enabled,
            this.colors,
            this.containerColor,
            this.contentColor,
            this.strokeWidth,
            this.leadingContent,
            this.trailingContent,
            this.interactionSource,
            (b3.p_2) composer,
            compositionFlags
        );

        return Unit.INSTANCE;
    }
}
