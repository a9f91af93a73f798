package viewmodel

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.core.CardCodecs
import app.dispatch2.ComposeUtils
import app.text.Points
import app.text.QrUiState
import app.ui2.toBody
import autofill.ContentTypes
import entries.MapEntry
import geometry.Timestamp
import input.InputEvent
import inputmode.TouchInput
import inputmode.TvInput
import node.LocalAccessNode
import results.DialogResult
import v4.SemanticsActions
import v4.SemanticsScope

/*
 * Cases of ItemMapper that are library internals (Compose UI: kind 12 sets a text field's autofill
 * content type in its semantics, kind 14 picks the input mode (touch, or TV on leanback devices)
 * from a node's LocalContext, kind 18 filters pointer events, kinds 21 to 24 convert map keys and
 * values to the serializer's primitive, kinds 27 and 28 are Offset's vector converter, the last kind
 * boxes a packed value): they read the library's private state, so they can't compile outside it;
 * only the library starts them. Moved here unchanged; this file stays out of the build
 * (build/excluded.txt).
 */

private fun case12(kind: Int, p: Any?): Any? {
    return when (kind) {
            12 -> {
                SemanticsActions.setContentType(p as SemanticsScope, ContentTypes.standard)
                Unit
            }

            else -> null
    }
}

private fun case14(kind: Int, p: Any?): Any? {
    return when (kind) {
            14 -> {
                // leanback devices (TV) get their own mode
                val context = ComposeUtils.currentValueOf(p as LocalAccessNode, LocalContext) as Context
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    TouchInput.mode
                } else {
                    TvInput.mode
                }
            }

            else -> null
    }
}

private fun case18(kind: Int, p: Any?): Any? {
    return when (kind) {
            // True for every event type except 2.
            18 -> (p as InputEvent).type != 2
            else -> null
    }
}

private fun case21to24(kind: Int, p: Any?): Any? {
    return when (kind) {
            21 -> {
                val entry = p as Map.Entry<*, *>
                // Only the key is converted. The value passes through unchanged.
                MapEntry(3, (entry.key as DialogResult).value, entry.value)
            }

            22 -> {
                val entry = p as Map.Entry<*, *>
                MapEntry(3, (entry.key as String).toBody(), entry.value)
            }

            23 -> (p as DialogResult).value

            24 -> (p as String).toBody()

            else -> null
    }
}

private fun case27and28(kind: Int, p: Any?): Any? {
    return when (kind) {
            27 -> {
                val packed = (p as Timestamp).packedValue
                // all-NaN packed pair marks an unspecified value
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    CardCodecs(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((packed and 0xffffffffL).toInt())
                    )
                } else {
                    Points.UNSPECIFIED
                }
            }

            28 -> {
                val point = p as CardCodecs
                // Y is masked because toLong sign-extends. For -1f, bits 0xBF800000 become
                // 0xFFFFFFFFBF800000, which would overwrite x without the mask.
                val packed = (point.x.toRawBits().toLong() shl 32) or (point.y.toRawBits().toLong() and 0xffffffffL)
                Timestamp(packed)
            }

            else -> null
    }
}

private fun caseLast(kind: Int, p: Any?): Any? {
    return when (kind) {
            else -> QrUiState(p as Long)
    }
}
