/*
 * Abstract failure type that always passes a null cause to WrapperException.
 */
package exceptions;

public abstract class AbstractFailure extends WrapperException {
    protected AbstractFailure() {
        super(null);
    }
}
