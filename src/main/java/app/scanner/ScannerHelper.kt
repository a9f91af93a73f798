/*
 * Keeps one untyped target, a boolean flag and an int kind, each set by whichever constructor is
 * used; the methods cast target to the type they need. transceive treats target as an IsoDep and
 * forwards bytes, turning IOException into TransceiveException. cancel treats target as a
 * CancellationSignal and uses flag as a latch under this object's monitor, then wakes waiting
 * threads. isActive and clearFlag read and reset that same flag.
 */
package app.scanner

import android.net.Uri
import android.nfc.tech.IsoDep
import android.os.CancellationSignal
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import nfc.TransceiveException

open class ScannerHelper {

    @JvmField
    var target: Any? = null
    @JvmField
    var flag: Boolean = false
    @JvmField
    var kind: Int = 0

    constructor() {
        this.kind = 7
    }

    constructor(type: Int, e: Any?) : super() {
        this.kind = type
        this.target = e
        this.flag = true
    }

    constructor(context: Uri?, z: Boolean, unused2: Boolean) {
        this.kind = 1
        this.target = context
        flag = z
    }

    constructor(value: Any?, type: Int, unused: Boolean) {
        this.kind = type
        this.target = value
    }

    constructor(value: Any?, z: Boolean, type: Int) {
        this.kind = type
        this.target = value
        this.flag = z
    }

    constructor(videoEnabled: Boolean) {
        this.kind = 12
        // The list is wrapped for synchronized access, so each call on it locks the list.
        this.target = Collections.synchronizedList(ArrayList<Any?>())
        this.flag = videoEnabled
    }

    constructor(isoDep: IsoDep, close: Boolean) {
        this.kind = 11
        this.target = isoDep
        this.flag = close
    }

    @Throws(TransceiveException::class)
    fun transceive(data: ByteArray): ByteArray {
        try {
            // A null target fails here with NullPointerException, not TransceiveException.
            val isoDep: IsoDep? = target as IsoDep?
            val response = isoDep!!.transceive(data)
            return response!!
        } catch (e: IOException) {
            // Only the message is carried over; the IOException itself is dropped.
            throw TransceiveException(e.message)
        }
    }

    fun cancel() {
        var cancellationSignal: CancellationSignal? = null
        // Checking and setting flag under the lock lets just one concurrent caller proceed; the
        // signal is invoked outside the lock.
        synchronized(this) {
            if (this.flag) {
                // Later calls return here without cancelling or notifying again.
                return
            }
            this.flag = true
            cancellationSignal =
                this.target as CancellationSignal?
        }

        if (cancellationSignal != null) {
            try {
                cancellationSignal!!.cancel()
            } catch (e: Throwable) {
                // Waiters are woken even when cancel() throws, then the error propagates.
                synchronized(this) {
                    (this as java.lang.Object).notifyAll()
                }
                throw e
            }
        }
        synchronized(this) {
            (this as java.lang.Object).notifyAll()
        }
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun isActive(): Boolean {
        return this.flag
    }

    fun clearFlag() {
        // With flag false again, the next cancel() runs in full.
        this.flag = false
    }

    override fun toString(): String {
        return when (kind) {
            else -> super.toString()
        }
    }

}
