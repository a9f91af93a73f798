/*
 * Static helpers for zip file names and paths, plus two fixed byte arrays.
 */
package app.zip2;

import app.ui2.TextEncoding;

import zip.errors.ZipException;

public abstract class ZipUtils {
    public static String zipFileBaseName(String zipFile) throws ZipException {
        String fileName;
        if (!TextEncoding.hasText(zipFile)) {
            throw new ZipException("zip file name is empty or null, cannot determine zip file name");
        }
        // Strips everything up to the last platform separator, then a trailing ".zip". With "/" as
        // the separator, "out/data.zip" gives "data"; the check is case-sensitive, so "DATA.ZIP"
        // stays whole.
        if (zipFile.contains(System.getProperty("file.separator"))) {
            fileName = zipFile.substring(zipFile.lastIndexOf(System.getProperty("file.separator")) + 1);
        } else {
            fileName = zipFile;
        }
        return fileName.endsWith(".zip") ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
    }

    public static final byte[] ZIP_MAGIC_1 = new byte[]{0, 0, -92, -127};
    public static final byte[] ZIP_MAGIC_2 = new byte[]{0, 0, -19, 65};

    public static boolean isDirectoryPath(String path) {
        // Either slash counts, so both Unix-style and Windows-style directory paths match.
        return path.endsWith("/") || path.endsWith("\\");
    }
}
