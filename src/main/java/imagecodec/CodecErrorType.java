/*
 * Three error-kind constants; ordinals follow the order declared here.
 */
package imagecodec;

public enum CodecErrorType {
    ENCODE_FAILED,
    DECODE_FAILED,
    UNKNOWN,
    ;
}
