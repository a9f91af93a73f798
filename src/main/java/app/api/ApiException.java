/*
 * Unchecked base for the API exception types, built from a plain message or an ApiError; a null
 * error gives a null message, otherwise the error's message is used, falling back to its system
 * name when that message is null.
 */
package app.api;

import uz.atto.android.core.models.ApiError;

public class ApiException extends RuntimeException {
    public static final int NO_ERROR_CODE = 0;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(ApiError error) {
        super(error == null ? null
                : error.getMessage() != null ? error.getMessage()
                : error.getSystemName());

        if (error != null) {
            error.getCode();
        }
    }
}
