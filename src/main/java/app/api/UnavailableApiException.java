/*
 * ApiException subclass taking an ApiError; its message is the error's message or system name.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class UnavailableApiException extends ApiException {
    public UnavailableApiException(ApiError error) {
        super(error);
    }
}
