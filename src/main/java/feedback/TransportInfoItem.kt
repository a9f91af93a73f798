/*
 * Turns a transport field index into lazy-list item content. The caller gets back a lambda to pass
 * as an item's content, so nothing is composed until the list runs it.
 */
package feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.atto.android.core.models.feedback.TransportInfo

/**
 * List item content showing one transport field: the route for [itemKind] 0, the model for 1
 * and the registration number otherwise, or "-" when it is missing.
 */
fun TransportInfoItem(info: TransportInfo?, itemKind: Int): @Composable LazyItemScope.() -> Unit =
    when (itemKind) {
        0 -> {
            {
                // All three branches use the same padding and style; only the field shown differs.
                Text(
                    info?.route ?: "-",
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    style = MaterialTheme.typography.h5
                )
            }
        }
        1 -> {
            {
                Text(
                    info?.model ?: "-",
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    style = MaterialTheme.typography.h5
                )
            }
        }
        else -> {
            {
                // Any index other than 0 or 1, negative ones included, ends up in this
                // registration-number branch.
                Text(
                    info?.regNum ?: "-",
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    style = MaterialTheme.typography.h5
                )
            }
        }
    }
