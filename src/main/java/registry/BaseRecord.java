/*
 * Abstract InputView subclass whose constructor passes null to its parent constructor.
 */
package registry;

public abstract class BaseRecord extends InputView {
    protected BaseRecord() {
        super(null);
    }
}
