package app.coroutines2

import app.actor.MessageActor
import app.datastore.MigrationScope
import app.datastore.StoredData
import app.datastore.StoreInitializer
import app.datastore.WriteScope
import app.replay.AbandonedReadException
import app.replay.BodyCopyTask
import com.google.android.gms.internal.mlkit_vision_face_bundled.gc_2
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeByteArray
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

// Cases of ScooterActionLambda that are library internals (Ktor's ByteChannel replay writer, case 11; AndroidX DataStore migrations/updateData/initializer/SimpleActor, cases 24-27): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case11() {
            11 -> {
                val writerScope = argument as WriterScope
                val task = (second as Ref.ObjectRef<*>).element!! as BodyCopyTask
                // A writer that is still running is cancelled before the saved bytes are handed out
                if (!task.writerJob.job.isCompleted) {
                    // This must happen before the await below, which would otherwise wait on a
                    // writer nobody is reading.
                    task.writerJob.channel.a(AbandonedReadException())
                }
                val bytes = task.body.await()
                writerScope.channel.writeByteArray(bytes)
            }
}

private fun case24() {
            24 -> gc_2.a(second as List<*>, argument as MigrationScope)
}

private fun case25() {
            // The transform receives the stored value, and its result is returned instead of Unit.
            25 -> return (first as suspend (Any?) -> Any?).invoke((second as StoredData).value)
}

private fun case26() {
            26 -> (second as StoreInitializer).initialize(argument as WriteScope)
}

private fun case27() {
            27 -> {
                val actor = second as MessageActor
                check(actor.remaining.counter.get() > 0)
                do {
                    // Checked before each receive so a cancelled actor scope stops draining the
                    // queue, even though messages are still counted as remaining.
                    actor.scope.ensureActive()
                    actor.consumer(actor.queue.receive())
                } while (actor.remaining.counter.decrementAndGet() != 0)
            }
}

// ScooterActionLambda's constructor for case 25 (DataStore's updateData transform over its stored data), moved with the case.
private class Case25Constructor {
    constructor(transform: suspend (Any?) -> Any?, data: StoredData) : this(transform, data, 25)
}
