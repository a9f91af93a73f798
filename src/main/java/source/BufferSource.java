/*
 * Closeable source whose read takes a kotlinx.io Buffer sink and a byte count.
 */
package source;

import kotlinx.io.Buffer;

public interface BufferSource extends AutoCloseable {
   long read(Buffer sink, long byteCount);

}
