/*
 * ApiException subtype offering both base constructors, a plain message or an ApiError, passed
 * through unchanged.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class ValidationApiException extends ApiException {
    public ValidationApiException(String message) {
        super(message);
    }

    public ValidationApiException(ApiError error) {
        super(error);
    }
}
