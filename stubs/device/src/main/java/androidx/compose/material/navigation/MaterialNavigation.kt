// Stand-in for androidx.compose.material:material-navigation, which no registry here serves: it hands
// on to accompanist's navigation-material (com.google.accompanist:accompanist-navigation-material), the
// served predecessor with the same API. Members: only those the app calls.
@file:OptIn(ExperimentalMaterialNavigationApi::class)

package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.get
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The navigator of the bottom-sheet destinations. */
typealias BottomSheetNavigator = com.google.accompanist.navigation.material.BottomSheetNavigator

/** `rememberBottomSheetNavigator()`. */
@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator =
    com.google.accompanist.navigation.material.rememberBottomSheetNavigator()

/**
 * The layout that shows [bottomSheetNavigator]'s sheet over [content]. Accompanist's sheets can
 * always be dragged, so [sheetGesturesEnabled] is taken but has no effect.
 */
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) = com.google.accompanist.navigation.material.ModalBottomSheetLayout(
    bottomSheetNavigator, modifier, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor,
    scrimColor, content,
)

/** Builds a bottom-sheet destination of the route class [route] with its [content]. */
class BottomSheetNavigatorDestinationBuilder(
    private val sheetNavigator: BottomSheetNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<com.google.accompanist.navigation.material.BottomSheetNavigator.Destination>(
    sheetNavigator, route, typeMap,
) {
    override fun instantiateDestination() =
        com.google.accompanist.navigation.material.BottomSheetNavigator.Destination(sheetNavigator, content)
}

/** Adds a bottom-sheet destination whose route is the serializable class [T]. */
inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) {
    destination(
        BottomSheetNavigatorDestinationBuilder(provider[BottomSheetNavigator::class], T::class, typeMap, content)
            .apply { deepLinks.forEach { deepLink(it) } }
    )
}
