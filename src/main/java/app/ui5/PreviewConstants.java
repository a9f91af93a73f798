/*
 * Builds one j3.d_2 at class load from h0_2.y, the number 1890101041 and false.
 */
package app.ui5;

import app.ui5.h0_2;

public abstract class PreviewConstants {

    public static final j3.d_2 defaultContent;

    static {
        h0_2 lambda = h0_2.y;
        defaultContent = new j3.d_2(lambda, 1890101041, false);
    }
}
