package image.source;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ic_2;

import okio.FileSystem;
import okio.Path;

/**
 * A handle to readable data that must be closed after use.
 */
public interface ClosableSource extends AutoCloseable {
   Path getPath();

   FileSystem getFileSystem();

   ic_2 getMetadata();

   vm.i_2 source();
}
