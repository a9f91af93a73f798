package zip.model;

import zip.errors.ZipErrorType;
import zip.errors.ZipException;

/**
 * Enum that represents the compression method codes.
 */
public enum CompressionMethod {
    /**
     * These are the numeric codes matched by getCompressionMethodFromCode, for example 8 gives
     * DEFLATE and 99 gives AES_INTERNAL_ONLY.
     */
    STORE(0),
    DEFLATE(8),
    AES_INTERNAL_ONLY(99),
    ;

    private int code;

    CompressionMethod(int code) {
        this.code = code;
    }

    /**
     * Returns the CompressionMethod for the given int code.
     *
     * @param code Integer
     * @return CompressionMethod
     * @throws ZipException when none matches
     */
    public static CompressionMethod getCompressionMethodFromCode(int code)
            throws ZipException {

        // An unmatched code, such as 12, throws, so callers never receive null.
        for (CompressionMethod value : values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        ZipErrorType errorType = ZipErrorType.WRONG_PASSWORD;
        throw new ZipException("Unknown compression method", 0);
    }

    public int getCode() {
        return code;
    }
}
