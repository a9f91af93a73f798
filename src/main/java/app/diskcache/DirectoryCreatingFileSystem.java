package app.diskcache;

import okio.FileSystem;
import okio.Path;

import io2.AuthViewModel;
import app.io2.Sink2;

/**
 * A file system wrapper whose sinks first create their parent directories.
 */
public final class DirectoryCreatingFileSystem extends AuthViewModel {
    public DirectoryCreatingFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    // Creates the parent directories before opening the sink.
    @Override
    public final Sink2 sink(Path path, boolean mustCreate) {
        Path parent = path.d();
        // With no parent, the sink is opened without creating directories.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, mustCreate);
    }
}
