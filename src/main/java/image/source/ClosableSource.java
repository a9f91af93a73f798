/*
 * Contract for an image source that must be closed, exposing its okio path and file system, Coil
 * metadata and a buffered reader.
 */
package image.source;

import coil3.decode.ImageSource;

import okio.FileSystem;
import okio.Path;

public interface ClosableSource extends AutoCloseable {
   Path getPath();

   FileSystem getFileSystem();

   ImageSource.Metadata getMetadata();

   okio.BufferedSource source();
}
