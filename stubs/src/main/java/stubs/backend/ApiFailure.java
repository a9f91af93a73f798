// Stand-in for the app's REST backend: an error answer. Thrown by handlers, turned by the Router into
// the envelope {"data": null, "error": {"message", "systemName", "code"}} that ApiCallHandler reads.
package stubs.backend;

public final class ApiFailure extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int httpStatus;
    public final String systemName;

    public ApiFailure(int httpStatus, String systemName, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.systemName = systemName;
    }

    public static ApiFailure badRequest(String systemName, String message) {
        return new ApiFailure(400, systemName, message);
    }

    public static ApiFailure notFound(String systemName, String message) {
        return new ApiFailure(404, systemName, message);
    }

    public static ApiFailure unauthorized() {
        return new ApiFailure(401, "ERR_UNAUTHORIZED", "Access token is missing, unknown or bound to another device");
    }
}
