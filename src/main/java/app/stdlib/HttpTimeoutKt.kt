package app.stdlib

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/** Ktor's HttpTimeout file facade (io.ktor.client.plugins.HttpTimeoutKt): its logger. */
object HttpTimeoutKt {
    @JvmField
    val a_4: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
}
