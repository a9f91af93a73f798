/*
 * Wraps an ApiError in its own exception class; all behavior comes from ApiException.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class NotFoundApiException extends ApiException {
    public NotFoundApiException(ApiError error) {
        super(error);
    }
}
