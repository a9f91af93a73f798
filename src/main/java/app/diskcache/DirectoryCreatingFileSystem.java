/*
 * Wraps another okio FileSystem and forwards every call to it, except that opening a sink first
 * creates the parent directories, so a write to a new nested path needs no separate mkdir step.
 */
package app.diskcache;

import okio.FileSystem;
import okio.Path;

import okio.ForwardingFileSystem;
import app.io2.Sink2;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    // Creates the parent directories before opening the sink.
    @Override
    public final okio.Sink sink(Path path, boolean mustCreate) throws java.io.IOException {
        Path parent = path.parent();
        // A root path has no parent, so nothing is created for it.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, mustCreate);
    }
}
