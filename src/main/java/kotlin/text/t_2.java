/*
 * Subclass of StringsKt__IndentKt that adds only constructors, and its int argument is ignored.
 */
package kotlin.text;

public class t_2 extends StringsKt__IndentKt {
    public t_2() {
        super();
    }

    public t_2(int i) {
        super();
    }
}
