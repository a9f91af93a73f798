/*
 * Seven error-kind constants; ordinals follow the order declared here.
 */
package zip.errors;

public enum ZipErrorType {
    WRONG_PASSWORD,
    TASK_CANCELLED_EXCEPTION,
    CHECKSUM_MISMATCH,
    UNKNOWN_COMPRESSION_METHOD,
    FILE_NOT_FOUND,
    UNSUPPORTED_ENCRYPTION,
    UNKNOWN,
    ;
}
