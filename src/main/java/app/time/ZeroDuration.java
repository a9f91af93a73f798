/*
 * AddCarContent subclass whose only constructor passes 0 to the superclass.
 */
package app.time;

public class ZeroDuration extends AddCarContent {
    public ZeroDuration() {
        super(0);
    }
}
