/*
 * Both constructors pass 0 to SdkBase; the int argument is ignored.
 */
package sdk;

import base.SdkBase;

public class DefaultBase extends SdkBase {

    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int ignored) {
        super(0);
    }
}
