/*
 * Rebuilds the passenger document triple (type, number, origin) when one part changes and hands it
 * to onResult, then clears the loading flag. Kind 0 receives a new document type and kind 1 a new
 * origin; the other parts are read from the current PassengerDocumentState.
 */
package app.ui.flow

import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType

import app.railways.PassengerDocumentState
import app.dispatch2.StateHolder

class DocTypeSelectionHandler(
    val onResult: Function3<DocType?, String?, DocOrigin?, Unit>,
    val state: PassengerDocumentState,
    val loading: StateHolder<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes state before onResult, unlike the primary constructor, and always builds a kind 0
     * handler.
     */
    constructor(
        state: PassengerDocumentState,
        onResult: Function3<DocType?, String?, DocOrigin?, Unit>,
        loading: StateHolder<Boolean>,
    ) : this(onResult, state, loading, 0)

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val p0 = p0 as DocType
                val x: PassengerDocumentState = state
                var docOrigin: DocOrigin? = x.docOrigin
                // Example: switching to "ЗЗ" keeps the origin only when its regionId is null,
                // while "УЛ", "ПУ" and "СР" keep it only when regionId is set; with any other type
                // it is dropped.
                val value = p0.value
                // The origin is kept only for these document types
                val bool = when (value) {
                    "УЛ" -> null != docOrigin?.regionId
                    "ПУ" -> null != docOrigin?.regionId
                    "ЗЗ" -> null == docOrigin?.regionId
                    "СР" -> null != docOrigin?.regionId
                    else -> false
                }
                if (!bool) {
                    docOrigin = null
                }
                // The number carries over from the state unchanged, and loading is cleared only
                // after onResult returns.
                onResult(p0, x.docNumber, docOrigin)
                loading.value = false
                Unit
            }
            else -> {
                val p0 = p0 as DocOrigin
                val x = state
                onResult(x.docType, x.docNumber, p0)
                loading.value = false
                Unit
            }
        }
    }
}
