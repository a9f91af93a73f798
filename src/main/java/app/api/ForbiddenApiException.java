/*
 * Distinct ApiException type built from an ApiError, so handlers can branch by class.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class ForbiddenApiException extends ApiException {
    public ForbiddenApiException(ApiError error) {
        super(error);
    }
}
