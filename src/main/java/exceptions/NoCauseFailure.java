/*
 * Abstract WrapperException whose sole constructor passes a null cause upward.
 */
package exceptions;

public abstract class NoCauseFailure extends WrapperException {
    protected NoCauseFailure() {
        super(null);
    }
}
