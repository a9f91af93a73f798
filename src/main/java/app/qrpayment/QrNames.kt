package app.qrpayment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** `Job.cancel(cause)` under its R8 name. */
fun Job.i(cause: CancellationException?) = cancel(cause)
