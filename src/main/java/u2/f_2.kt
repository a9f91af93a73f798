@file:Suppress("ClassName")
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package u2

/** material-navigation's BottomSheetNavigator under its R8 name. */
typealias f_2 = androidx.compose.material.navigation.BottomSheetNavigator
