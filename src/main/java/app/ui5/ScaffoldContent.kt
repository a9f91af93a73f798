package app.ui5

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A modal bottom sheet's visibility (Material 2 ModalBottomSheetValue), as the files name it. */
typealias SheetVisibility = ModalBottomSheetValue

/** Material 2 Scaffold under its readable name: the calls of [s3_2]. */
object ScaffoldContent {
    /** `rememberScaffoldState()`; Java callers (ChangePasswordContent) name it by its R8 letter ([s3_2.d]). */
    @JvmStatic
    @JvmName("d")
    fun rememberScaffoldState(composer: Composer): ScaffoldState = s3_2.d(composer)

    /** [Scaffold] under its R8 letter ([s3_2.a]), as ChangePasswordContent calls it. */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any, composer: Composer,
        changed: Int, mask: Int,
    ) = s3_2.a(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor,
        drawerScrimColor, backgroundColor, contentColor, content, composer, changed, mask,
    )

    /**
     * `Scaffold(...)`, with [s3_2.a]'s arguments; Java callers (the stations screen, ScreenCallbacks
     * variant 3) name it `render`.
     */
    @JvmStatic
    @JvmName("render")
    fun Scaffold(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any, composer: Composer,
        changed: Int, mask: Int,
    ) = a(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor,
        drawerScrimColor, backgroundColor, contentColor, content, composer, changed, mask,
    )

    /** `Scaffold(contentWindowInsets, modifier, ...)`, with [s3_2.b]'s arguments. */
    @JvmStatic
    fun Scaffold(
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets, modifier: Modifier?,
        scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
        drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ) = s3_2.b(
        contentWindowInsets, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
        floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerElevation,
        drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer,
        changed, changed1, mask,
    )
}
