/*
 * ApiException subtype built only from an ApiError, catchable on its own.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class AuthApiException extends ApiException {
    public AuthApiException(ApiError error) {
        super(error);
    }
}
