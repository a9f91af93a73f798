/*
 * ApiException subtype from an ApiError; adds no fields or methods of its own.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class RateLimitApiException extends ApiException {
    public RateLimitApiException(ApiError error) {
        super(error);
    }
}
