/*
 * Holds the capture screen's UI state in a StateFlow and drives it from two sources. On creation
 * it marks loading, then lazily builds an instance through a constructor found at runtime, storing
 * it in MyIdStore and deriving an entry-access decision from MyIdOptions. Events from the screen
 * then edit the document number and birth date in the state and recompute whether that input is
 * valid. Every change goes through stateFlow.update, which copies the previous state.
 */
package uz.myid.android.sdk.callback8

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Constructor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import protect.runtime.reflect.bridge.NativeLookup
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.capture.model.ResidentType
import uz.myid.android.sdk.capture.model.internal.MyIdInternalException
import uz.myid.android.sdk.util.validation.DateValidator
import uz.myid.android.sdk.util.validation.DocumentValidator

internal class CaptureViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow(
        CaptureUiState()
    )

    // The instance's constructor is resolved at runtime through the native lookup
    private val lazyFactory = lazy {
        try {
            // The constructor comes from the cached lookup when that call returns non-null;
            // otherwise it is resolved with the given arguments. Either way it is invoked with no
            // parameters.
            val cached = NativeLookup.NativeCallbackActivity(1023974578)
            ((cached ?: NativeLookup.resolve(
                Drawable.resolveOpacity(0, 0) + 3455,
                (903 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                32 - KeyEvent.getDeadChar(0, 0),
                -206368366,
                false,
                null,
                arrayOf<Class<*>>()
            )) as Constructor<*>).newInstance()
        } catch (e: Throwable) {
            // newInstance wraps exceptions thrown by the constructor in InvocationTargetException.
            // Rethrowing its cause lets the MyIdInternalException handler in init see the original
            // type.
            throw e.cause ?: e
        }
    }

    private val factory: Any
        get() = lazyFactory.value

    val uiState: StateFlow<CaptureUiState> = stateFlow.asStateFlow()

    init {
        // Loading is published before the coroutine starts, so collectors first see isLoading true
        // with Unknown access.
        updateState(isLoading = true)
        viewModelScope.launch {
            try {
                // Reading factory here triggers the lazy construction on first access. Only
                // MyIdInternalException becomes an error state; other throwables leave the
                // coroutine.
                updateState(result = factory)
            } catch (e: MyIdInternalException) {
                updateState(error = e)
            }
        }
    }

    fun onEvent(event: StringConcatenationFactory) {
        if (event is DocumentChanged) {
            onDocumentChanged(event.value, event.isResident)
            return
        }
        // The class to match is rebuilt from ENCODED, with the byte at index 26 as seed and a
        // length of ENCODED_SHIFT ushr 2, which is 18, so decrypt yields 29 chars.
        val seed = ENCODED[26]
        val className = decrypt(
            seed.toInt(),
            (seed.toInt() or 0x39).toByte().toInt(),
            (ENCODED_SHIFT ushr 2).toByte().toInt()
        )
        // Class.forName throws if the name cannot be loaded. The cast on the next line requires
        // that the name denotes BirthDateChanged.
        if (Class.forName(className).isInstance(event)) {
            event as StringConcatenationFactory.BirthDateChanged
            onBirthDateChanged(event.value, event.isResident)
            return
        }
        if (event is ResidencyChanged) {
            validate(event.isResident)
            return
        }
        // Reset keeps the typed document number and birth date. It only clears loading, error and
        // the stored result, and sets access back to Unknown.
        if (event == StringConcatenationFactory.Reset) {
            updateState()
        }
    }

    private fun onDocumentChanged(value: String, isResident: Boolean) {
        stateFlow.update { it.copy(documentNumber = value) }
        validate(isResident)
    }

    private fun onBirthDateChanged(value: String, isResident: Boolean) {
        stateFlow.update { it.copy(birthDate = value) }
        validate(isResident)
    }

    /**
     * Input is valid only when the document number passes for the given residency and the birth
     * date has both a valid format and a valid value. isResident comes from the event, not from
     * the state.
     */
    private fun validate(isResident: Boolean) {
        stateFlow.update { state ->
            val valid = DocumentValidator.isDocumentValid(state.documentNumber, isResident) &&
                DateValidator.hasValidFormat(state.birthDate) &&
                DateValidator.isValid(state.birthDate)
            state.copy(isInputValid = valid)
        }
    }

    private fun updateState(
        isLoading: Boolean = false,
        error: MyIdInternalException? = null,
        result: Any? = null
    ) {
        // The store is written before the state. On the loading, error and reset calls it receives
        // null, which clears any earlier result.
        MyIdStore.setResult(result)
        stateFlow.update { state ->
            // Entry access is derived from the configured options once a result is present
            val access = if (result != null) {
                // Deny is chosen when the configured personal number is valid, or when the birth
                // date and document number from the options both pass. Access is Allow only when
                // neither holds.
                if (DocumentValidator.isPersonalNumberValid(MyIdOptions.personalNumber)) {
                    EntryAccess.Deny
                } else if (DateValidator.hasValidFormat(MyIdOptions.birthDate) &&
                    DateValidator.isValid(MyIdOptions.birthDate) &&
                    DateValidator.format(MyIdOptions.birthDate).length > 0 &&
                    DocumentValidator.isDocumentValid(
                        MyIdOptions.documentNumber,
                        MyIdOptions.residentType == ResidentType.Resident
                    )
                ) {
                    EntryAccess.Deny
                } else {
                    EntryAccess.Allow
                }
            } else {
                EntryAccess.Unknown
            }
            // Arguments not passed fall back to their defaults, so each call also clears any
            // earlier loading or error value.
            state.copy(isLoading = isLoading, error = error, entryAccess = access)
        }
    }

    private companion object {
        const val ENCODED_SHIFT = 74

        val ENCODED = byteArrayOf(
            55, 119, 48, -122, -1, -14, -3, 7, -2, -5, -11, 34, -38, -16, 14, -8, 73, -66, -15, 13, 2, 51,
            -54, -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -54, 48, -54, 48, -55, 49, -56, -1, -14, -3, 7, -2, -5,
            -11, 25, -34, 6, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6, -8, 73, -66, -15, 13, 2, 51, -54, -16, 7, -17,
            0, 3, 2, 51, -72, 12, -10, 58, -56, 50, -55, 49, -58, 49, 10, -68, 49
        )

        // Rebuilds an encoded string from the ENCODED table; each byte becomes one char
        fun decrypt(seed: Int, offset: Int, length: Int): String {
            // The first char is 117 - seed * 18. Each next one is the previous value minus the
            // next table byte minus 3, reading from index offset + 4 onward; for example, seed 1
            // gives a first value of 99.
            var value = 117 - seed * 18
            var index = offset + 4
            // The result has length + 11 chars, so the loop reads length + 10 table bytes. toByte
            // keeps only the low 8 bits of each value.
            val bytes = ByteArray(length + 11)
            val last = length + 10
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each stored byte is widened with and 0xff, giving chars in the range 0 to
                    // 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = ENCODED[index]
                index++
                value = value - step - 3
            }
        }
    }
}
