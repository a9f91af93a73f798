/*
 * Captures the arguments of a menu item card and passes them in the same order to
 * MenuComposables.MenuItemCard when invoked with a composer, adding a change mask from
 * b3.c_2.K(3073).
 */
package app.cards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    /**
     * The callback, painter, string, modifier and three long colors are forwarded positionally, so
     * their order here fixes which MenuItemCard parameter each one fills.
     */
    public final Function0 onValueChange;

    public final androidx.compose.ui.graphics.painter.Painter icon;

    public final String placeholder;

    public final androidx.compose.ui.Modifier modifier;

    public final long textColor;

    public final long backgroundColor;

    public final long borderColor;

    public TextFieldContent(Function0 function0, androidx.compose.ui.graphics.painter.Painter painter, String str, androidx.compose.ui.Modifier modifier2, long j, long j2, long j3, int flags) {
        this.onValueChange=function0;
        this.icon=painter;
        this.placeholder=str;
        this.modifier=modifier2;
        this.textColor=j;
        this.backgroundColor=j2;
        this.borderColor=j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument is not read; the mask is computed from the constant on each call.
        int changed = b3.c_2.K(3073);
        MenuComposables.MenuItemCard
                (this.onValueChange, this.icon, this.placeholder,
                 this.modifier, this.textColor, this.backgroundColor,
                 this.borderColor,
                 composer, changed);
        return Unit.INSTANCE;
    }
}
