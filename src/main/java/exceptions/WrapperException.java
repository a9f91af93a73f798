/*
 * Abstract unchecked base exception whose one constructor forwards the cause to RuntimeException.
 */
package exceptions;

public abstract class WrapperException extends RuntimeException {
    public WrapperException(Throwable cause) {
        super(cause);
    }
}
