package kotlin;

/**
 * Thrown by a default provider that must never be reached (DefaultProviders(6)); the code tells
 * which one.
 */
public final class UnexpectedDefaultException extends IllegalStateException {
    public final int code;

    public UnexpectedDefaultException(int code) {
        super("Unexpected call to default provider " + code);
        this.code = code;
    }
}
