/*
 * Abstract random-access file handle that guards its lifecycle with a ReentrantLock and counts the
 * streams opened from it. sink and source check the handle under the lock and increment
 * openStreamCount before creating a FileHandleSink or FileHandleSource. close marks the handle
 * closed but calls protectedClose only when no stream is open. flush and size check the closed
 * flag under the lock, then call the subclass hook after releasing it. Subclasses supply the
 * protected read, write, flush, size and close operations.
 */
package app.io2;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class FileHandle implements Closeable {

    public final ReentrantLock lock;
    public final boolean readWrite;
    public boolean closed;
    public int openStreamCount;

    public FileHandle(boolean readWrite) {
        this.readWrite = readWrite;
        lock = new ReentrantLock();
    }

    /**
     * Static, unlike source; a read-only handle fails before the lock is taken, and a closed one
     * fails inside it.
     */
    public static FileHandleSink sink(FileHandle fileHandle) {
        if (!fileHandle.readWrite) {
            throw new IllegalStateException("file handle is read-only");
        }
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            if (fileHandle.closed) {
                throw new IllegalStateException("closed");
            }
            // Incremented under the same lock as the closed check, so a concurrent close either
            // sees this stream counted or this call fails with closed.
            fileHandle.openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSink(fileHandle);
    }

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) {
                return;
            }
            // Set before the count check so that no new stream can open even when the real close
            // is deferred.
            closed = true;
            // Still-open streams close the handle later.
            if (openStreamCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Runs outside the lock, and this method reaches it at most once per handle, because a
        // second close returns at the closed check.
        protectedClose();
    }

    public final void flush() {
        if (!readWrite) {
            throw new IllegalStateException("file handle is read-only");
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        protectedFlush();
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return protectedSize();
    }

    public final FileHandleSource source(long fileOffset) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSource(this, fileOffset);
    }

    public abstract void protectedClose();


    public abstract void protectedFlush();
    public abstract int protectedRead(long fileOffset, byte[] array, int arrayOffset, int byteCount);
    public abstract void protectedWrite(long fileOffset, byte[] array, int arrayOffset, int byteCount);
    public abstract long protectedSize() throws IOException;
}
