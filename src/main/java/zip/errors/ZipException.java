/*
 * Checked IOException subclass whose constructors forward a message, a wrapped exception, or both
 * to IOException, so callers catching IOException also catch it.
 */
package zip.errors;

import java.io.IOException;

public final class ZipException extends IOException {
    public ZipException(String message) {
        super(message);
        ZipErrorType errorType = ZipErrorType.WRONG_PASSWORD;
    }

    public ZipException(Exception e) {
        super(e);
        ZipErrorType errorType = ZipErrorType.WRONG_PASSWORD;
    }

    public ZipException(String message, int code) {
        super(message);
    }

    public ZipException(String message, Throwable cause) {
        super(message, cause);
    }
}
