/*
 * Final subclass wrapping an ApiError; message resolution happens in ApiException.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class ConflictApiException extends ApiException {

    public ConflictApiException(ApiError error) {
        super(error);
    }
}
