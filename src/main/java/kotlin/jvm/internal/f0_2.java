package kotlin.jvm.internal;

/** Ref.ObjectRef under its R8 name: a mutable holder of one value ({@code a}). */
public final class f0_2 {
    public Object a;
}
