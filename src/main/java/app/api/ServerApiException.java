/*
 * Final ApiException subclass whose constructor just passes the ApiError to the base.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public final class ServerApiException extends ApiException {

    public ServerApiException(ApiError error) {
        super(error);
    }
}
