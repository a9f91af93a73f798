/*
 * ApiException subtype that takes only a plain message, never an ApiError.
 */
package app.api;

public final class MessageApiException extends ApiException {

    public MessageApiException(String message) {
        super(message);
    }
}
