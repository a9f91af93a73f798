package crashreports

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The crash reporter's entry as MainViewModel.saveUserId reaches it: its core, whose disk worker
 * runs the reporter's jobs one after another.
 */
class CrashReporter private constructor() {
    val core = Core()

    class Core {
        val workers = Workers()
    }

    class Workers {
        val diskWorker: ExecutorService = Executors.newSingleThreadExecutor()
    }

    companion object {
        private val shared by lazy { CrashReporter() }

        @JvmStatic
        fun getInstance(): CrashReporter = shared
    }
}
