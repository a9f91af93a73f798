/*
 * Picks its behaviour from the single constant appsearchSession, so one instance serves as a
 * different callback for each mode. apply turns a SQLite database into the list of transport
 * contexts that have events (mode 28), turns a session event into UTF-8 bytes (mode 6), or tells
 * whether a cursor has rows (any other mode). create hands a component container to one of two
 * registrars' factory methods, and dispatchEvent turns a mode into one listener call. The mode
 * chosen at construction decides every branch, and nothing else is stored.
 */
package app.transit

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import camera.CaptureCallback
import camera.CaptureOutcome
import checks.ReadyCheck
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.InstanceContainer
import components.InstanceFactory
import encoding.EventEncoderHolder
import eventcodec.SessionEventsHolder
import eventmodel.SessionEventData
import events.ListenerEvent
import events.SessionInfo
import events.SessionListener
import listeners.FailureListener
import listeners.PayloadTransformer
import persistence.CursorFunction
import priority.PriorityCodes
import transport.ContextInfo
import java.nio.charset.Charset

// Members of TaskDispatcher that are library internals (Firebase transport's SQLite persistence and
// payload encoding, Firebase sessions' listeners and component registrars, CameraX's capture
// callback): they read the libraries' private state, so they can't compile outside them; only the
// libraries start them (app/encoders/EventTransport.java, imagecodec/ImageCaptureQueue.java, both
// vendored library copies). Moved here unchanged; this file stays out of the build
// (build/excluded.txt). The hub's supertypes InstanceFactory, FailureListener, PayloadTransformer,
// CaptureCallback, ReadyCheck, ListenerEvent and CursorFunction were only implemented by these
// members.
private class TaskDispatcher_libraryMembers(val appsearchSession: Int) {

    /**
     * Always reports not ready, whatever the mode.
     */
    override fun isReady(): Boolean {
        return false
    }

    override fun apply(returnBundle: Any?): Any? {
        // Only modes 28 and 6 have their own branch, so every other mode treats the argument as a
        // Cursor.
        return when (this.appsearchSession) {
            28 -> {
                val database = returnBundle as SQLiteDatabase
                // The join keeps only contexts that at least one event points to, and DISTINCT
                // lists each of them once however many events it has. The query has no
                // placeholders, so the argument array is empty.
                val query = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())

                val transportContexts = ArrayList<Any?>()
                try {
                    while (query.moveToNext()) {
                        val builder = ContextInfo.builder()
                        builder.setBackendName(query.getString(1))
                        // The stored integer column is mapped back to a priority through
                        // PriorityCodes.fromValue.
                        builder.priority = PriorityCodes.fromValue(query.getInt(2))
                        // A null extras column stays null; any other value is Base64-decoded with
                        // flags 0.
                        builder.extras = query.getString(3)?.let { Base64.decode(it, 0) }
                        transportContexts.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when building a row throws.
                    query.close()
                }
                transportContexts
            }

            6 -> {
                val abstractTransportContext = returnBundle as SessionEventData
                SessionEventsHolder.INSTANCE.javaClass
                // The encoder's string output is turned into bytes as UTF-8.
                EventEncoderHolder.ENCODER.encode(abstractTransportContext).toByteArray(Charset.forName("UTF-8"))
            }

            else -> {
                val query = returnBundle as Cursor
                // Reports whether the query matched anything: a cursor with zero rows gives false,
                // with three rows true.
                query.count > 0
            }
        }
    }

    override fun onFailure(e: Exception) {}

    override fun onResult(outputFileResults: CaptureOutcome) {
    }

    override fun create(task: InstanceContainer): Any? {
        // Precondition: the container must be this camera type, or the cast throws
        // ClassCastException.
        val div = task as androidx.camera.core.impl.h
        // Modes 3 and 4 go to FirebaseSessionsRegistrar, modes 11 and 12 to TransportRegistrar,
        // and any other mode to TransportRegistrar.a.
        return when (appsearchSession) {
            11 -> TransportRegistrar.c(div)
            4 -> FirebaseSessionsRegistrar.a(div)
            12 -> TransportRegistrar.b(div)
            3 -> FirebaseSessionsRegistrar.b(div)
            else -> TransportRegistrar.a(div)
        }
    }

    override fun dispatchEvent(
        transportRatingsResult: SessionListener,
        firebaseInstallationsApi: SessionInfo,
        simpleEntry: Boolean
    ) {
        // Modes 23, 24 and 25 pass the session info on as added, updated or removed; mode 26
        // clears, and any other mode resets.
        when (this.appsearchSession) {
            24 -> transportRatingsResult.onUpdated(firebaseInstallationsApi)
            23 -> transportRatingsResult.onAdded(firebaseInstallationsApi)
            26 -> transportRatingsResult.onCleared()
            25 -> transportRatingsResult.onRemoved(firebaseInstallationsApi)
            else -> transportRatingsResult.onReset()
        }
    }

}
