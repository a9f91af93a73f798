/*
 * Final ApiException subclass constructed from an ApiError, with no added state.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class NetworkApiException extends ApiException {
    public NetworkApiException(ApiError error) {
        super(error);
    }
}
