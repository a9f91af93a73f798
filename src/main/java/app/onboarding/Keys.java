/*
 * Creates three shared j3.d_2 values once, at class initialisation, each from a lambda, a fixed
 * int and false.
 */
package app.onboarding;

import app.coroutines2.QrPaymentLambda;
import app.ui.ContentLambda4;

public abstract class Keys {
    public static final j3.d_2 seedA = new j3.d_2(new QrPaymentLambda(1), 1797596981, false);
    public static final j3.d_2 seedB = new j3.d_2(new ContentLambda4(25), 1262817048, false);
    public static final j3.d_2 seedC = new j3.d_2(new ContentLambda4(26), 1048852669, false);
}
