/*
 * Implements many callback interfaces in one class, and the type number picks the branch in
 * methods that have several. Each callback is driven by its own caller: apply encodes a crash
 * report to bytes, construct and create build objects through factories, and then turns a finished
 * task into a result. The remaining methods either pass their input through or only log. The
 * object holds no state but type, but that type must fit the callback it is handed to, since each
 * branch casts its input differently.
 */
package app.crash

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.text.saver.AnnotatedText
import auth.AuthViewModel
import callbacks.Callback
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import components.ComponentLookup
import components.InstanceFactory
import content.AddressContentKt
import deferred.DeferredHandler
import deferred.DeferredProvider
import delivery.DeliveredReport
import input.AddVisaCardBlock
import input.IdentityMapping
import input.VisualTransformation
import java.io.ByteArrayOutputStream
import java.io.IOException
import logging.CrashLogger
import motion.FloatCurve
import reports.CrashReport
import results.ActivityResult
import tasks.DetectionTask
import tasks.FailureListener
import tasks.TaskContinuation
import transport.PayloadTransformer
import useragent.LibraryVersion
import useragent.VersionPublisher
import useragent.VersionRegistry

/** Shared callback implementations; [type] selects the behaviour. */
class SwitchDispatcher(val type: Int) : FailureListener, InstanceFactory, DeferredHandler,
    ObjectConstructor<Any>, ActivityResultCallback<Any?>, VisualTransformation, AddressContentKt,
    TaskContinuation, Callback, PayloadTransformer, FloatCurve {

    /**
     * The second argument is dropped; only type is kept.
     */
    constructor(type: Int, ignored: Any?) : this(type)

    /**
     * Identity curve: an input of 0.5 comes back as 0.5.
     */
    override fun transform(f: Float): Float {
        return f
    }

    /**
     * Expects a CrashReport; any other input throws ClassCastException at this cast.
     */
    override fun apply(o: Any?): Any? {
        val report = o as CrashReport
        val encoder = AuthViewModel.encoder
        val stream = ByteArrayOutputStream()
        try {
            encoder.encode(report, stream)
        } catch (e: IOException) {
            // writing to memory does not fail
        }
        // Returns whatever bytes the encoder wrote, which may be partial if encode threw
        // IOException.
        return stream.toByteArray()
    }

    /**
     * Wraps the text as it is, with IdentityMapping.DEFAULT as its offset mapping.
     */
    override fun transformText(text: AnnotatedText): AddVisaCardBlock {
        return AddVisaCardBlock(text, IdentityMapping.DEFAULT)
    }

    /**
     * Types 3 to 10 each select a different ConstructorConstructor method; every other type,
     * including 0 to 2 and 11 upward, falls to t().
     */
    override fun construct(): Any = when (type) {
        3 -> ConstructorConstructor.p()
        4 -> ConstructorConstructor.c()
        5 -> ConstructorConstructor.j()
        6 -> ConstructorConstructor.a()
        7 -> ConstructorConstructor.h()
        8 -> ConstructorConstructor.b()
        9 -> ConstructorConstructor.l()
        10 -> ConstructorConstructor.r()
        else -> ConstructorConstructor.t()
    }

    /**
     * Type 1 delegates to FirebaseInstallationsRegistrar; any other type builds a VersionPublisher
     * from what the container returns for LibraryVersion and from the shared registry.
     */
    override fun create(container: ComponentLookup): Any {
        return when (type) {
            1 -> FirebaseInstallationsRegistrar.a(container as androidx.camera.core.impl.h)
            else -> {
                val versions = (container as androidx.camera.core.impl.h).f(LibraryVersion::class.java)
                // The unlocked read skips locking once the registry exists, and the second read
                // inside the lock stops two threads from each creating and storing one.
                val registry = VersionRegistry.instance ?: synchronized(VersionRegistry::class.java) {
                    VersionRegistry.instance ?: VersionRegistry(0).also { created ->
                        VersionRegistry.instance = created
                    }
                }
                VersionPublisher(versions, registry)
            }
        }
    }

    override fun handle(provider: DeferredProvider) {
        // Calls get for its side effect; a null result throws NullPointerException before the
        // unconditional ClassCastException.
        provider.get()!!
        // the provided value is never of the expected type
        throw ClassCastException()
    }

    override fun onActivityResult(result: Any?) {
        // the results are not used
        when (type) {
            // The cast only checks the type: a mismatch throws ClassCastException, and otherwise
            // nothing happens.
            12 -> result as ActivityResult
            else -> result as Boolean
        }
    }

    @Throws(IOException::class)
    override fun then(task: DetectionTask): Any? {
        val code: Int
        when (type) {
            // Type 15 returns whether the report was enqueued; if the file then cannot be deleted,
            // that is only logged and the result is still true.
            15 -> {
                val sent: Boolean
                if (task.isSuccessful()) {
                    val report = task.getResult() as DeliveredReport
                    val logger = CrashLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId)
                    val reportFile = report.reportFile
                    val deleted = reportFile.delete()
                    sent = true
                    if (deleted) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        val message = "Crashlytics could not delete report file: " + reportFile.path
                        logger.warn(message, null)
                    }
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.getException()
                    )
                    sent = false
                }
                return sent
            }
            // Types 16 and 17 ignore the task and return a fixed code, 403 or -1.
            16 -> code = 403
            17 -> code = -1
            else -> {
                // A null bundle is reported as SERVICE_NOT_AVAILABLE.
                val bundle = task.getCompletedResult() as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Returns registration_id if it is present, otherwise unregistered; the error key
                // is checked only when both are missing.
                var string = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        // An error of RST becomes INSTANCE_ID_RESET and any other non-null error
                        // is thrown with its own text. A bundle with none of the three keys is
                        // logged and reported as SERVICE_NOT_AVAILABLE.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
        }
        // Reached only from the 16 and 17 branches; the Int is boxed as the Any? result.
        return code
    }

    /**
     * Only logs the failure; nothing is rethrown or retried here.
     */
    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }
}
