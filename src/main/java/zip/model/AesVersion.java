package zip.model;

import zip.errors.ZipException;

/**
 * Each constant keeps its raw version number, so ONE maps to 1 and TWO maps to 2.
 */
public enum AesVersion {
    ONE(1),
    TWO(2);

    private int versionNumber;

    AesVersion(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * Returns AES version from a raw value; values can be 1 or 2 ONE is represented by 1 and TWO
     * is represented by 2
     *
     * @param versionNumber raw value
     * @return AES version
     * @throws ZipException when none matches
     */
    public static AesVersion getFromVersionNumber(int versionNumber)
            throws ZipException {

        // Only 1 and 2 are accepted. Any other raw value, such as 0 or 3, throws instead of
        // returning null.
        for (AesVersion aesVersion : values()) {
            if (aesVersion.getVersionNumber() == versionNumber) {
                return aesVersion;
            }
        }

        throw new ZipException("Unsupported Aes version");
    }

    public int getVersionNumber() {
        return versionNumber;
    }
}
