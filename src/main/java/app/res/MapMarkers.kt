@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberUpdatedMarkerState

/**
 * maps-compose's Marker and its remembered state in the R8 form the route screens call: the state,
 * content description, alpha, anchor (raw Offset, 0 = the default), icon, info-window anchor,
 * draggable, snippet, tag, title and click handler, then the composer and the change flags. Zero
 * alpha and anchors arrive for "default".
 */
object MapMarkers {
    @JvmStatic
    fun rememberMarkerState(position: LatLng, composer: Composer, changed: Int): MarkerState {
        val body: @Composable () -> MarkerState = { rememberUpdatedMarkerState(position) }
        return (body as (Composer, Int) -> MarkerState)(composer, 0)
    }

    @JvmStatic
    fun marker(
        state: MarkerState, contentDescription: String?, alpha: Float, anchor: Long, icon: BitmapDescriptor?,
        infoWindowAnchor: Long, draggable: Boolean, snippet: String?, tag: Any?, title: String?,
        onClick: Function1<*, *>?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            com.google.maps.android.compose.Marker(
                state = state,
                contentDescription = contentDescription ?: "",
                alpha = if (alpha == 0.0f) 1.0f else alpha,
                anchor = if (anchor == 0L) Offset(0.5f, 1.0f) else Offset(Float.fromBits((anchor ushr 32).toInt()),
                    Float.fromBits(anchor.toInt())),
                draggable = draggable,
                icon = icon,
                infoWindowAnchor = if (infoWindowAnchor == 0L) Offset(0.5f, 0.0f) else Offset(
                    Float.fromBits((infoWindowAnchor ushr 32).toInt()), Float.fromBits(infoWindowAnchor.toInt())),
                snippet = snippet,
                tag = tag,
                title = title,
                onClick = (onClick as ((Marker) -> Boolean)?) ?: { false },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
