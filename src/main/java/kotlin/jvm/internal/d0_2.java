package kotlin.jvm.internal;

/**
 * Ref.IntRef under its R8 name: an int that lambdas capture and change; {@code a} is its element.
 */
public final class d0_2 {
    public int a;

    public d0_2(int a) {
        this.a = a;
    }
}
