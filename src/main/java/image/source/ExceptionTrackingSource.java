/*
 * Wraps an okio source and, when a read fails, records the failure before letting it propagate.
 * Mode 0, set by the plain constructor, stores any exception in holder itself. Mode 1 stores an
 * IOException in the readFailure field of the CaptureSession it holds. Each throwable is rethrown
 * unchanged through sneakyThrow, so read needs no throws clause.
 */
package image.source;

import java.io.IOException;

import okio.Buffer;
import okio.Source;

import app.capture.CaptureSession;
import app.io2.DelegatingSource;

public final class ExceptionTrackingSource extends DelegatingSource {
   public final int mode;
   public Object holder;

   public ExceptionTrackingSource(Source source) {
      super(source);
      this.mode = 0;
   }

   public ExceptionTrackingSource(CaptureSession session, vm.i_2 source) {
      super(source);
      this.mode = 1;
      // In mode 1, holder must stay a CaptureSession, because a failed read casts it to record the
      // error.
      this.holder = session;
   }

   // Records the read failure in the holder before rethrowing it.
   public final long read(Buffer sink, long byteCount) {
      try {
         switch (this.mode) {
            case 0:
               try {
                  byteCount = super.read(sink, byteCount);
                  return byteCount;
               } catch (Exception e) {
                  this.holder = e;
                  throw e;
               }
            default:
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // Only IOExceptions are recorded here; any other failure passes through without
                  // touching the session.
                  byteCount = super.read(sink, byteCount);
               } catch (IOException e) {
                  ((CaptureSession)this.holder).readFailure = e;
                  throw e;
               }

               return byteCount;
         }
      } catch (Throwable thrown) {
         // The original throwable is rethrown as is, so callers see the same type and stack trace.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
