package viewmodel

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.auth.ui.AuthUiState
import app.auth.ui.AuthUiState2
import app.common.GridSpans
import app.core.CardCodecs
import app.dispatch2.ComposeUtils
import app.route.Home
import app.text.Points
import app.text.QrUiState
import app.ui2.toBody
import autofill.ContentTypes
import drawing.Borders
import entries.MapEntry
import geometry.Timestamp
import input.InputEvent
import inputmode.TouchInput
import inputmode.TvInput
import layout.Modifier
import lazylist2.ItemSpan
import node.LocalAccessNode
import reducer.ReducerAction
import results.DialogResult
import routing.NavigateOptions
import shapes.ShapeDefaults
import theme.AppColors
import v4.SemanticsActions
import v4.SemanticsScope

/**
 * Each kind is one mapping of p. Casts throw ClassCastException when p is not the type that kind
 * expects.
 */
class ItemMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                NavigateOptions.popUpTo(p as NavigateOptions, Home)
                Unit
            }

            4 -> ItemSpan(GridSpans.span(2))

            // True only for null.
            5 -> p == null

            6 -> {
                // Joins a pair as "key=value", or gives just the key when the value is null: ("a",
                // 1) gives "a=1" and ("a", null) gives "a".
                val pair = p as Pair<*, *>
                val first = pair.first as String
                val second = pair.second
                if (second != null) "$first=$second" else first
            }

            7 -> Unit
            8 -> Borders.border(p as Modifier, 1, AppColors.outline, ShapeDefaults.rounded(12))
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> {
                SemanticsActions.setContentType(p as SemanticsScope, ContentTypes.standard)
                Unit
            }

            13 -> Unit
            14 -> {
                // leanback devices (TV) get their own mode
                val context = ComposeUtils.currentValueOf(p as LocalAccessNode, LocalContext) as Context
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    TouchInput.mode
                } else {
                    TvInput.mode
                }
            }

            15 -> Unit
            16 -> true
            17 -> Unit
            // True for every event type except 2.
            18 -> (p as InputEvent).type != 2
            19 -> Unit
            20 -> true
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

            25 -> ((p as ReducerAction<*>).state as AuthUiState)
                .copy(smsExpireTime = System.currentTimeMillis() + 3 * 60 * 1000L)

            26 -> ((p as ReducerAction<*>).state as AuthUiState2).copy()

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

            else -> QrUiState(p as Long)
        }
    }
}
