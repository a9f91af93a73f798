/*
 * Concrete WrapperException that carries the given throwable as its cause.
 */
package exceptions;

public final class CauseWrapper extends WrapperException {


    public CauseWrapper(Throwable cause) {
        super(cause);
    }
}
