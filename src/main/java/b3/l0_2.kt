package b3

import androidx.compose.runtime.DisposableEffectResult

/** R8's DisposableEffectResult with `dispose` renamed `a`: the files implement `a`. */
interface l0_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
