package d9

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An image of [model], a drawable resource id. */
@Composable
fun ModelImage(model: Int, modifier: Modifier, contentDescription: String?) {
    Image(painterResource(model), contentDescription, modifier)
}
