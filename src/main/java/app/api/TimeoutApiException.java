/*
 * Separate catch target for an ApiError-based failure, otherwise identical to ApiException.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class TimeoutApiException extends ApiException {

    public TimeoutApiException(ApiError error) {
        super(error);
    }
}
