/*
 * Plain mutable holder of a scope, one value and a raw list.
 */
package app.scanner.codec;

import java.util.ArrayList;

public final class StateHolder {

    public androidx.compose.runtime.ScopeUpdateScope state;

    public Object value;

    public ArrayList items;
}
