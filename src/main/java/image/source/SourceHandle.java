/*
 * Serves an okio file path as a closable image source. It opens a buffered reader on first request
 * and reuses it until the handle is closed. State changes and the path and source accessors share
 * one lock, so close cannot interleave with a reader being opened, and both accessors throw once
 * closed. Closing releases the cached reader and then the optional extra resource, ignoring
 * checked failures but rethrowing runtime ones.
 */
package image.source;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ic_2;

import app.common.IoStreamsKt;

import app.io2.BufferedSource2;

import math.ArithmeticHelper;

import okio.FileSystem;
import okio.Path;

public final class SourceHandle implements ClosableSource {
   public boolean closed;
   public BufferedSource2 cachedSource;
   public final Path path;
   public final FileSystem fileSystem;
   public final String key;
   public final AutoCloseable resource;
   public final Object lock;

   public SourceHandle(Path path, FileSystem fileSystem, String key, AutoCloseable resource) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.key = key;
      this.resource = resource;
      this.lock = new Object();
   }

   public final void close() {
      synchronized (this.lock) {
         // Marked closed first, so any later getPath or source call throws even if a release below
         // fails.
         this.closed = true;
         BufferedSource2 source = this.cachedSource;
         if (source != null) {
            try {
               source.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // Checked failures while closing are ignored.
            }
         }

         AutoCloseable resource = this.resource;
         if (resource != null) {
            try {
               ArithmeticHelper.closeResource(resource);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // Checked failures while closing are ignored.
            }
         }
      }
   }

   public final Path getPath() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         return this.path;
      }
   }

   /**
    * Unlike getPath, this takes no lock and still works after close.
    */
   public final FileSystem getFileSystem() {
      return this.fileSystem;
   }

   public final ic_2 getMetadata() {
      // Always null, so this source supplies no metadata.
      return null;
   }

   public final vm.i_2 source() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         BufferedSource2 source = this.cachedSource;
         if (source != null) {
            return source;
         }

         // Opened lazily on the first call; later calls return the same reader, so each read
         // continues where the previous one stopped.
         source = IoStreamsKt.toBufferedSource(this.fileSystem.source(this.path));
         this.cachedSource = source;
         return source;
      }
   }
}
