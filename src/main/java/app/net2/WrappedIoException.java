/*
 * An IOException that carries another Throwable as its cause.
 */
package app.net2;

import java.io.IOException;

public final class WrappedIoException extends IOException {

  public WrappedIoException(Throwable throwable) { super(throwable); }

}
