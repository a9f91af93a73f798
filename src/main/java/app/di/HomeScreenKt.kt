/*
 * Builds a settings screen, a grid of service tiles with a camera-permission step in front of QR
 * payment, a language dialog, a contact bottom sheet and a checkable row. All six functions share
 * one shape. Per-argument comparison results are ORed into a dirty mask, and a call to S decides
 * whether content is emitted or only V is called. Remembered objects are read with P and are
 * rebuilt and stored with m0 when the marker b3.o_2.a or a changed input shows up. A lambda
 * holding the arguments is stored on the object returned by t. ServiceTiles calls ServiceTile once
 * per tile, and backgroundGradient paints that tile's badge.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("HomeScreenKt")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.di

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.platform.AndroidCompositionLocals_androidKt
import app.actions.ActionLambda
import app.actions.NoArgLambda
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.common.ContextExtensionsNames as ContextExtensionsKt
import app.common.PermissionRationaleDialogKt
import app.core.AppColors
import app.core.AppThemeKt
import app.core.ColorsProvider
import app.coroutines.StateMachineLambda
import theme.FontFamilies
import app.lambdas.ResultLambda
import app.izzy.ui.PermissionCheckAction
import app.izzy.ui.PermissionResultLambda
import app.recompose.ItemUpdateScopeLambda
import app.recompose.UpdateScopeLambda
import app.coroutines2.MultiActionFunction2
import app.ui.RecomposeLambda
import app.ui.ScreenContentLambda
import app.ui.flow.BottomSheetContent
import java.util.Locale
import uz.genesis.asop.R
import app.dispatch2.P
import app.dispatch2.m0
import app.dispatch2.h
import app.dispatch2.f
import app.dispatch2.d
import app.dispatch2.g
import app.dispatch2.S
import app.dispatch2.V
import app.dispatch2.d0
import app.dispatch2.t
import app.dispatch2.b0
import app.dispatch2.p
import app.dispatch2.X
import app.dispatch2.q
import app.dispatch2.B
import app.dispatch2.j
import app.dispatch2.l
import app.dispatch2.f0
import app.dispatch2.k
import app.dispatch2.p0
import app.dispatch2.T
import app.dispatch2.e
import u3.e
import u3.j
import c5.K
import n3.v0

// Brush behind the "soon" badge of unavailable tiles.
@JvmField
val backgroundGradient: u3.e0_2 = run {
    val primary = AppColors.primary
    val first = u3.t_2(primary)
    // The middle stop comes from a fixed literal, so unlike the other two stops it does not follow
    // AppColors.
    val middle = u3.m0_2.d(4283616454L)
    val second = u3.t_2(middle)
    val gradientEnd = AppColors.gradientEnd
    // The stops go in list order: theme primary, the fixed middle color, then
    // AppColors.gradientEnd, each wrapped by u3.t_2 first.
    val list = listOf(first, second, u3.t_2(gradientEnd))
    u3.e0_2(list, 0L, 9187343241974906880L)
}

/**
 * Collects the view model's uiState, the loading flow and the error list, and keeps one host-state
 * object across passes. It hands all of that, with the callbacks and flags, to UiLambda inside
 * AppTheme. Errors reach the host state through StateMachineLambda. A launcher built from contract
 * e.f_2(0) is also passed to UiLambda.
 */
fun SettingsScreen(
    viewModel: FingerprintViewModel,
    loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    themeData: ColorsProvider,
    onThemeSelected: (Any, Any) -> Unit,
    onShowAboutApp: () -> Unit,
    selectedLang: Locale,
    onRateApp: () -> Unit,
    enabled: Boolean,
    secondEnabled: Boolean,
    onBiometricsChange: (Boolean) -> Unit,
    composer: b3.p_2?,
    changed: Int
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-1796598821)
    // Each argument owns a three-bit slot starting at bit 1, and its comparison writes 4 or 2
    // shifted into that slot: viewModel at bits 1-3, loadingHandler at 4-6, and so on up to
    // secondEnabled at 28-30. The caller's changed bits are ORed over the top, and bit 0 of
    // changed passes through unshifted.
    val dirty = changed or (if (composerImpl.h(viewModel)) 4 else 2) or (if (composerImpl.f(loadingHandler)) 32 else 16) or
            (if (composerImpl.f(errorHandler)) 256 else 128) or (if (composerImpl.f(themeData)) 2048 else 1024) or
            (if (composerImpl.h(onThemeSelected)) 16384 else 8192) or (if (composerImpl.h(onShowAboutApp)) 131072 else 65536) or
            (if (composerImpl.h(selectedLang)) 1048576 else 524288) or (if (composerImpl.h(onRateApp)) 8388608 else 4194304) or
            (if (composerImpl.g(enabled)) 67108864 else 33554432) or (if (composerImpl.g(secondEnabled)) 536870912 else 268435456)
    // Eleven arguments fill the first int, so onBiometricsChange gets a second mask: 4 when h
    // returns true, 2 when it returns false.
    val dirty1 = if (!composerImpl.h(onBiometricsChange)) 2 else 4
    // The second argument is false only when bit 0 is clear, every masked slot bit (1, 4, 7, … 28)
    // is set and dirty1 is 2. Example: if every comparison returned false, each slot holds 2
    // (binary 010), dirty masks to 306783378, and dirty1 and 3 is 2, so the flag is false. If
    // viewModel alone gives 4, bit 1 is clear and the flag becomes true.
    if (composerImpl.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        var cachedHostState = composerImpl.P()
        val empty = b3.o_2.a
        // b3.o_2.a marks a slot that was never filled; only then is a new x2.h5 created and stored
        // with m0. The same host state is shared by the error effect and by UiLambda.
        if (cachedHostState === empty) {
            cachedHostState = x2.h5()
            composerImpl.m0(cachedHostState)
        }
        val hostState = cachedHostState as x2.h5
        // All three flows are read through the same call with identical trailing arguments.
        // uiState and loadingState are passed on to UiLambda as state holders, not as their
        // current values.
        val uiState = v7.b_2.b(viewModel.uiState, null, composerImpl, 0, 7)
        val loadingState = v7.b_2.b(loadingHandler.loadingFlow(), null, composerImpl, 0, 7)
        val errorsState = v7.b_2.b(errorHandler.errors, null, composerImpl, 0, 7)
        // Only the error list is unwrapped here, because it is handed to b3.c_2.f together with
        // the effect lambda.
        val errors = errorsState.value as List<*>
        // 0x380 selects the errorHandler slot (bits 7-9), which equals 256 when the errorHandler
        // comparison returned true. Either that or a true f on the state holder builds a new
        // StateMachineLambda capturing the current objects.
        val errorsChanged = composerImpl.f(errorsState) or ((dirty and 0x380) == 256)
        var errorEffect = composerImpl.P()
        if (errorsChanged || errorEffect === empty) {
            // The lambda is stored before use, so a pass that skips the rebuild hands the
            // previously stored instance to b3.c_2.f.
            val effect = StateMachineLambda(hostState, errorHandler, errorsState, null, 17)
            composerImpl.m0(effect)
            errorEffect = effect
        }
        b3.c_2.f(composerImpl, errors, errorEffect as Function2<Any?, Any?, Any?>)
        val contract = e.f_2(0)
        var resultCallback = composerImpl.P()
        if (resultCallback === empty) {
            // ResultLambda(4) captures only the integer 4, so building it once and never
            // rebuilding it is enough for n0_2.a.
            resultCallback = ResultLambda(4)
            composerImpl.m0(resultCallback)
        }
        val openSystemBiometricSettingsLauncher = com.google.android.gms.internal.mlkit_vision_face_bundled.n0_2.a(
            contract, resultCallback as (Any?) -> Unit, composerImpl, 48
        )
        val colors = themeData.colors
        // The last flag argument combines 0x6000 with the themeData slot moved down. dirty shr 9
        // shifts bits 10-12 to bits 1-3, so 2048 becomes 4 and 1024 becomes 2. This lines up with
        // AppTheme's first argument, themeData.
        AppThemeKt.AppTheme(
            themeData, null, null, null,
            j3.j_2.e(
                -499867710,
                UiLambda(
                    colors, hostState, viewModel, openSystemBiometricSettingsLauncher, context, onThemeSelected,
                    onShowAboutApp, onRateApp, enabled, secondEnabled, onBiometricsChange, selectedLang, uiState,
                    loadingState
                ), composerImpl
            ), composerImpl, 0x6000 or ((dirty shr 9) and 0xe), 14
        )
    } else {
        composerImpl.V()
    }
    // The restart lambda is installed only when t returns a non-null object. It stores every
    // argument plus the caller's changed, not dirty.
    val endRestartGroup = composerImpl.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = SettingsScreenRestartLambda(
            viewModel, loadingHandler, errorHandler, themeData, onThemeSelected, onShowAboutApp,
            selectedLang, onRateApp, enabled, secondEnabled, onBiometricsChange, changed
        )
    }
}

/**
 * Lays out nine ServiceTile calls and one full-width QR payment row inside a single container
 * measured by TilesLayout.measurePolicy. Tile availability comes from chapterConfigs, except taxi,
 * which is always passed as unavailable. The QR tap goes through a camera-permission flow built
 * from two Boolean states and three CameraPermissionLambda variants.
 */
fun ServiceTiles(
    chapterConfigs: AppChaptersConfig,
    checkIsUserLoggedIn: () -> Unit,
    startAuthActivity: (Any) -> Unit,
    onQrPaymentClick: () -> Unit,
    modifier: n3.q_2?,
    composer: b3.p_2?,
    changed: Int
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-1791847005)
    // Slots: chapterConfigs bits 1-3, checkIsUserLoggedIn 4-6, startAuthActivity 7-9, modifier
    // 13-15. onQrPaymentClick's slot (bits 10-12) is not compared, so its bits come only from
    // changed.
    val dirty = changed or (if (composerImpl.f(chapterConfigs)) 4 else 2) or (if (composerImpl.h(checkIsUserLoggedIn)) 32 else 16) or
            (if (composerImpl.h(startAuthActivity)) 256 else 128) or (if (composerImpl.f(modifier)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the low bit of the first five slots. 9362 (0x2492) is the masked
    // value when each of those slots holds 2 and bit 0 is clear.
    if (composerImpl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = (composerImpl.j(AppThemeKt.LocalThemeData) as ColorsProvider).colors
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composerImpl.j(localContext) as Context
        val activity = ContextExtensionsKt.findActivity(context)
        val background = colors.background()
        // The tile background's color value is converted to Long once and shared by every tile and
        // by the QR row.
        val tileColor = colors.tileBackground().value.toLong()
        var cachedDialogState = composerImpl.P()
        val empty = b3.o_2.a
        // Both Booleans start false and are created once. showPermissionDialog gates the rationale
        // dialog. permissionRequested is shared by the permission callback, the QR click and the
        // dialog confirm.
        if (cachedDialogState === empty) {
            cachedDialogState = b3.c_2.y(false)
            composerImpl.m0(cachedDialogState)
        }
        val showPermissionDialog = cachedDialogState as b3.f1_2<Any?>
        var cachedRequestState = composerImpl.P()
        if (cachedRequestState === empty) {
            cachedRequestState = b3.c_2.y(false)
            composerImpl.m0(cachedRequestState)
        }
        val permissionRequested = cachedRequestState as b3.f1_2<Any?>
        val activityChanged = composerImpl.h(activity)
        var permissionCallback = composerImpl.P()
        // The callback captures the activity found from the context, plus onQrPaymentClick and
        // permissionRequested, so it is rebuilt whenever h(activity) is true.
        if (activityChanged || permissionCallback === empty) {
            permissionCallback = CameraPermissionLambda(onQrPaymentClick, activity, permissionRequested, 1)
            composerImpl.m0(permissionCallback)
        }
        // The permission string and the callback go to se_2.a. The returned object is captured by
        // both the QR click and the dialog confirm, so a true f on it rebuilds each of them.
        val cameraPermission = com.google.android.gms.internal.mlkit_vision_face_bundled.se_2.a(
            "android.permission.CAMERA", permissionCallback as (Any?) -> Unit, composerImpl, 6
        )
        val permissionChanged = composerImpl.f(cameraPermission)
        var cachedQrClick = composerImpl.P()
        if (permissionChanged || cachedQrClick === empty) {
            // Variant 2 captures the permission object, onQrPaymentClick and both Booleans. The QR
            // row uses it through onQrClick, never onQrPaymentClick directly.
            cachedQrClick = CameraPermissionLambda(cameraPermission, onQrPaymentClick, showPermissionDialog, permissionRequested, 2)
            composerImpl.m0(cachedQrClick)
        }
        val onQrClick = cachedQrClick as () -> Unit
        // The dialog is drawn only while showPermissionDialog holds true. The two branches pass
        // different keys to b0 and share the p(false) after them, so a new branch needs its own
        // key and must keep that pairing.
        if (showPermissionDialog.value as Boolean) {
            composerImpl.b0(1235937196)
            var cachedDismiss = composerImpl.P()
            if (cachedDismiss === empty) {
                // The dismiss action captures only showPermissionDialog, so it is built once.
                cachedDismiss = ActionLambda(showPermissionDialog, 20)
                composerImpl.m0(cachedDismiss)
            }
            val onDismiss = cachedDismiss as () -> Unit
            // Confirm (variant 0) captures context, the permission object and both Booleans, so a
            // change in either of the first two rebuilds it.
            val confirmChanged = composerImpl.h(context) or composerImpl.f(cameraPermission)
            var cachedConfirm = composerImpl.P()
            if (confirmChanged || cachedConfirm === empty) {
                cachedConfirm = CameraPermissionLambda(context, cameraPermission, showPermissionDialog, permissionRequested, 0)
                composerImpl.m0(cachedConfirm)
            }
            PermissionRationaleDialogKt.PermissionRationaleDialog(
                "android.permission.CAMERA", onDismiss, cachedConfirm as () -> Unit, null, null, composerImpl, 54, 24
            )
        } else {
            composerImpl.b0(1220726271)
        }
        composerImpl.p(false)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.a
        // modifier must be non-null, because !! throws on null. The caller's modifier is combined
        // with fillMaxSize before the background color and the shape built from 32 are added.
        val containerModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.v(modifier!!.v0(fillMaxSize)), background, a2.e_2.a(32)
        )
        // The same 20f is used for the container through a_2.n and as the QR row's shape argument.
        val spacing = 20f
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(containerModifier, spacing)
        var cachedPolicy = composerImpl.P()
        // The measure policy is read from TilesLayout once and kept for later passes.
        if (cachedPolicy === empty) {
            cachedPolicy = TilesLayout.measurePolicy
            composerImpl.m0(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as l4.t0_2
        val keyHash = composerImpl.T
        // Folds the 64-bit key into an Int by XOR-ing its upper half into the lower half. Example:
        // 0x0000000100000002 xor 0x1 gives …03, so compositeKey is 3.
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = n3.a_2.c(composerImpl, paddedModifier)
        val nodeConstructor = n4.j_2.b
        // Node setup runs f0, then k with the node factory when the S flag is set (p0 otherwise),
        // then policy, local map, composite key and modifier. The same sequence recurs for every
        // row, column and box below, each later closed by p(true).
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = n4.j_2.f
        b3.c_2.E(composerImpl, localMap, setLocalMap)
        val setCompositeKey = n4.j_2.j
        // The composite key goes through g2.i_2.v only when S is set or the value read back
        // differs. Policy, local map and modifier always go through b3.c_2.E.
        if (composerImpl.S || composerImpl.P() != compositeKey) {
            g2.i_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerImpl, materialized, setModifier)
        val tileContext = composerImpl.j(localContext) as Context
        val s = hc.o4_2.c(composerImpl, R.string.transport)
        val transportEnabled = chapterConfigs.transport.enabled
        // loginCheckBits isolates checkIsUserLoggedIn's slot and authBits isolates
        // startAuthActivity's. 32 and 256 are the values written when those comparisons returned
        // true.
        val loginCheckBits = dirty and 0x70
        val authBits = dirty and 0x380
        val transportContextChanged = (loginCheckBits == 32) or composerImpl.h(tileContext)
        val transportChanged = transportContextChanged or (authBits == 256)
        var transportClick = composerImpl.P()
        if (transportChanged || transportClick === empty) {
            // Transport, parkings and earn money use AuthCheckLambda variants 1, 2 and 0. Each
            // captures the login check, the context and startAuthActivity, and is rebuilt when any
            // of the three changes.
            transportClick = AuthCheckLambda(checkIsUserLoggedIn, tileContext, startAuthActivity, 1)
            composerImpl.m0(transportClick)
        }
        // Transport passes enabled = true with changed 24576 (0x6000), which fills ServiceTile's
        // enabled slot so it is not compared. changed1 8 leaves the 0x10 bit clear, so the true is
        // kept and the tile takes a row weight.
        ServiceTile(
            s, R.drawable.img_nav_tile_transport, tileColor, null, true, transportEnabled,
            transportClick as () -> Unit, composerImpl, 24576, 8
        )

        val s2 = hc.o4_2.c(composerImpl, R.string.train_tickets)
        val ticketsEnabled = chapterConfigs.trainTickets.enabled
        val ticketsChanged = composerImpl.h(tileContext)
        var ticketsClick = composerImpl.P()
        if (ticketsChanged || ticketsClick === empty) {
            // Tickets, scooters, cinema, media and eSim clicks are built by a_2 from the context
            // and a distinct integer (14, 15, 16, 12, 13). Only a context change rebuilds them.
            ticketsClick = com.google.mlkit.vision.core.a_2(tileContext, 14)
            composerImpl.m0(ticketsClick)
        }
        // changed1 24 includes the 0x10 bit, so ServiceTile replaces the passed enabled with false
        // and takes the unweighted branch. changed 0 leaves every comparison to ServiceTile.
        ServiceTile(
            s2, R.drawable.img_nav_tile_tickets, tileColor, null, false, ticketsEnabled,
            ticketsClick as () -> Unit, composerImpl, 0, 24
        )

        val s3 = hc.o4_2.c(composerImpl, R.string.scooters)
        val scootersEnabled = chapterConfigs.scooters.enabled
        val scootersChanged = composerImpl.h(tileContext)
        var scootersClick = composerImpl.P()
        if (scootersChanged || scootersClick === empty) {
            scootersClick = com.google.mlkit.vision.core.a_2(tileContext, 15)
            composerImpl.m0(scootersClick)
        }
        ServiceTile(
            s3, R.drawable.img_nav_tile_scooters, tileColor, null, false, scootersEnabled,
            scootersClick as () -> Unit, composerImpl, 0, 24
        )

        val s4 = hc.o4_2.c(composerImpl, R.string.parkings)
        val parkingsEnabled = chapterConfigs.parkings.enabled
        val parkingsLoginChanged = loginCheckBits == 32
        val parkingsChanged = composerImpl.h(tileContext) or parkingsLoginChanged or (authBits == 256)
        var parkingsClick = composerImpl.P()
        if (parkingsChanged || parkingsClick === empty) {
            parkingsClick = AuthCheckLambda(checkIsUserLoggedIn, tileContext, startAuthActivity, 2)
            composerImpl.m0(parkingsClick)
        }
        ServiceTile(
            s4, R.drawable.img_nav_tile_parking, tileColor, null, false, parkingsEnabled,
            parkingsClick as () -> Unit, composerImpl, 0, 24
        )

        val s5 = hc.o4_2.c(composerImpl, R.string.cinema_tickets)
        val cinemasEnabled = chapterConfigs.cinemaTickets.enabled
        val cinemasChanged = composerImpl.h(tileContext)
        var cinemasClick = composerImpl.P()
        if (cinemasChanged || cinemasClick === empty) {
            cinemasClick = com.google.mlkit.vision.core.a_2(tileContext, 16)
            composerImpl.m0(cinemasClick)
        }
        ServiceTile(
            s5, R.drawable.img_nav_tile_cinemas, tileColor, null, false, cinemasEnabled,
            cinemasClick as () -> Unit, composerImpl, 0, 24
        )

        val s6 = hc.o4_2.c(composerImpl, R.string.media)
        val mediaEnabled = chapterConfigs.media.enabled
        val mediaChanged = composerImpl.h(tileContext)
        var mediaClick = composerImpl.P()
        if (mediaChanged || mediaClick === empty) {
            mediaClick = com.google.mlkit.vision.core.a_2(tileContext, 12)
            composerImpl.m0(mediaClick)
        }
        ServiceTile(
            s6, R.drawable.img_nav_tile_media, tileColor, null, false, mediaEnabled,
            mediaClick as () -> Unit, composerImpl, 0, 24
        )

        // QR payment row spanning the whole width
        val qrModifier = androidx.compose.foundation.a_2.b(
            gc.uh_2.a(androidx.compose.foundation.layout.a_2.i(fillMaxSize, s1.i0_2.Max), a2.e_2.a(spacing)),
            tileColor, u3.m0_2.a
        )
        val qrLoginChanged = loginCheckBits == 32
        // The QR click depends on onQrClick plus the login and auth slots. onQrClick itself is
        // rebuilt only when the permission object changes.
        val qrChanged = composerImpl.f(onQrClick) or qrLoginChanged or (authBits == 256)
        var qrTileClick = composerImpl.P()
        if (qrChanged || qrTileClick === empty) {
            qrTileClick = b3.q_2(checkIsUserLoggedIn, onQrClick, startAuthActivity, 7)
            composerImpl.m0(qrTileClick)
        }
        // The whole row is clickable, not just the image. It uses qrTileClick, which captures the
        // login check, the permission-aware onQrClick and startAuthActivity.
        val clickableQr = androidx.compose.foundation.a_2.e(qrModifier, false, null, qrTileClick as () -> Unit, 15)
        val rowPolicy = s1.v0_2.a(s1.h.f, n3.c_2.Q, composerImpl, 54)
        val rowKeyHash = composerImpl.T
        val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = composerImpl.l()
        val rowMaterialized = n3.a_2.c(composerImpl, clickableQr)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, rowPolicy, setMeasurePolicy)
        b3.c_2.E(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.P() != rowCompositeKey) {
            g2.i_2.v(rowCompositeKey, composerImpl, rowCompositeKey, setCompositeKey)
        }
        b3.c_2.E(composerImpl, rowMaterialized, setModifier)
        val s7 = hc.o4_2.c(composerImpl, R.string.qr_payment)
        val r = colors.textPrimary()
        val modifierCompanion = n3.n_2.a
        x2.z6_2.b(
            s7, androidx.compose.foundation.layout.a_2.o(modifierCompanion, spacing, 18f), r,
            ContextExtensionsKt.fixedSp(composerImpl, 16), c5.t_2.K, FontFamilies.main, 0L,
            null, ContextExtensionsKt.fixedSp(composerImpl, 24), 0, false, 0, 0, null, composerImpl, 1572912, 0, 259880
        )
        gc.y1_2.a(
            hc.n4_2.a(R.drawable.img_nav_btn_qr_payment, 0, composerImpl), null,
            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), null, l4.k_2.z, 0.0f, null,
            composerImpl, 25008, 104
        )
        // Closes the QR row. The outer container stays open for the remaining three tiles.
        composerImpl.p(true)

        val s8 = hc.o4_2.c(composerImpl, R.string.earn_money)
        val earnMoneyEnabled = chapterConfigs.earnMoney.enabled
        val earnMoneyLoginChanged = loginCheckBits == 32
        val earnMoneyChanged = composerImpl.h(tileContext) or earnMoneyLoginChanged or (authBits == 256)
        var earnMoneyClick = composerImpl.P()
        if (earnMoneyChanged || earnMoneyClick === empty) {
            earnMoneyClick = AuthCheckLambda(checkIsUserLoggedIn, tileContext, startAuthActivity, 0)
            composerImpl.m0(earnMoneyClick)
        }
        // Earn money is the second wide tile, using the same 24576 and 8 flags as transport.
        ServiceTile(
            s8, R.drawable.img_nav_tile_earn_money, tileColor, null, false, earnMoneyEnabled,
            earnMoneyClick as () -> Unit, composerImpl, 24576, 8
        )

        val s9 = hc.o4_2.c(composerImpl, R.string.taxi)
        var taxiClick = composerImpl.P()
        if (taxiClick === empty) {
            // NoArgLambda(6) captures nothing, so it is created once and handed to ServiceTile
            // with available = false.
            taxiClick = NoArgLambda(6)
            composerImpl.m0(taxiClick)
        }
        // Taxi is the only tile with a fixed available = false, so its badge ignores
        // chapterConfigs. changed 1794048 (0x1B6000) fills its enabled, available and onClick
        // slots, so ServiceTile compares none of them.
        ServiceTile(
            s9, R.drawable.img_nav_tile_taxi, tileColor, null, false, false,
            taxiClick as () -> Unit, composerImpl, 1794048, 8
        )

        val s10 = hc.o4_2.c(composerImpl, R.string.e_sim)
        val eSimEnabled = chapterConfigs.eSim.enabled
        val eSimChanged = composerImpl.h(tileContext)
        var eSimClick = composerImpl.P()
        if (eSimChanged || eSimClick === empty) {
            eSimClick = com.google.mlkit.vision.core.a_2(tileContext, 13)
            composerImpl.m0(eSimClick)
        }
        ServiceTile(
            s10, R.drawable.img_nav_tile_e_sim, tileColor, null, false, eSimEnabled,
            eSimClick as () -> Unit, composerImpl, 0, 24
        )
        // Closes the outer container opened before the first tile.
        composerImpl.p(true)
    } else {
        composerImpl.V()
    }
    val endRestartGroup = composerImpl.t()
    if (endRestartGroup != null) {
        // The restart lambda keeps the modifier as passed and the caller's changed.
        endRestartGroup.d = UpdateScopeLambda(
            chapterConfigs, checkIsUserLoggedIn, startAuthActivity, onQrPaymentClick, modifier, changed, 5
        )
    }
}

/**
 * Shows a dialog through gc.cg_2.a whose content, ScreenContentLambda, gets the theme colors, the
 * selected locale and both callbacks. onDismissRequest is also the dialog's own first argument.
 */
fun LanguageDialog(
    changed: Int,
    composer: b3.p_2?,
    selectedLang: Locale,
    onDismissRequest: () -> Unit,
    onLangSelected: (Locale) -> Unit
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-1093410010)
    // selectedLang fills bits 4-6 and onLangSelected fills bits 7-9. onDismissRequest is not
    // compared, so bit 1 comes only from changed. The 0x93 mask checked against 146 (0x92) reads
    // bit 0, that bit 1 and the two compared slots.
    val dirty = (if (composerImpl.h(selectedLang)) 32 else 16) or changed or (if (composerImpl.h(onLangSelected)) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val t = (composerImpl.j(AppThemeKt.LocalThemeData) as ColorsProvider).colors
        gc.cg_2.a(
            onDismissRequest, null,
            j3.j_2.e(
                888754045, ScreenContentLambda(
                    t,
                    selectedLang,
                    onLangSelected,
                    onDismissRequest
                ),
                composerImpl
            ), composerImpl, 390, 2
        )
    } else {
        composerImpl.V()
    }
    val endRestartGroup = composerImpl.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = RecomposeLambda(changed, 20, onDismissRequest, selectedLang, onLangSelected, false)
    }
}

/**
 * Shows a bottom sheet through x2.f3_2.a. Its content, BottomSheetContent, holds the chat and call
 * callbacks, the theme colors and onDismissRequest, and AppColors.scrim is passed among the sheet
 * arguments.
 */
fun ContactBottomSheet(
    onDismissRequest: () -> Unit,
    onChatClick: () -> Unit,
    onCallClick: () -> Unit,
    modifier: n3.q_2?,
    sheetState: x2.a5_2?,
    composer: b3.p_2?,
    changed: Int
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-58026075)
    // 0x2c00 sets bits 10-11 of the modifier slot and bit 13 of the sheetState slot up front, so
    // neither is compared. Only onChatClick (bits 4-6) and onCallClick (bits 7-9) are compared,
    // and bit 1 comes from changed.
    val dirty = changed or (if (composerImpl.h(onChatClick)) 32 else 16) or (if (composerImpl.h(onCallClick)) 256 else 128) or 0x2c00
    val sheetModifier: n3.q_2?
    val state: x2.a5_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        composerImpl.X()
        // The passed modifier and sheetState are kept only when bit 0 of changed is set and B
        // returns false. In every other case both are replaced by the defaults below, whatever the
        // caller passed.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.V()
            sheetModifier = modifier
            state = sheetState
        } else {
            // Default values for the modifier and the sheet state
            state = x2.f3_2.f(true, null, composerImpl, 6, 2)
            sheetModifier = n3.n_2.a
        }
        composerImpl.q()
        val t = (composerImpl.j(AppThemeKt.LocalThemeData) as ColorsProvider).colors
        x2.f3_2.a(
            onDismissRequest, sheetModifier, state,
            0.0f, false, null, u3.t_2.j,
            t.textPrimary(), 0.0f, AppColors.scrim, null, MultiActionFunction2(23), null, j3.j_2.e(
                -722943481, BottomSheetContent(
                    onChatClick,
                    t, onCallClick, onDismissRequest, 2
                ), composerImpl
            ), composerImpl, 1572918, 3078, 4408
        )
    } else {
        // The skipping branch keeps the caller's values, so the restart lambda gets them
        // unchanged.
        composerImpl.V()
        sheetModifier = modifier
        state = sheetState
    }
    val endRestartGroup = composerImpl.t()
    if (endRestartGroup != null) {
        // The lambda receives the resolved sheetModifier and state, so any defaults chosen on this
        // pass are what it carries.
        endRestartGroup.d = UpdateScopeLambda(onDismissRequest, onChatClick, onCallClick, sheetModifier, state, changed)
    }
}

/**
 * Draws one clickable, card-colored row with the label followed by a check-mark icon. The icon is
 * tinted AppColors.primary when enabled and colors.iconInactive() otherwise.
 */
fun CheckableItem(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: n3.q_2?, composer: b3.p_2?, changed: Int
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(1089273617)
    // Only enabled (bits 4-6) and onClick (bits 7-9) are compared. The text and modifier slots
    // come from changed alone, and the 0x493 mask against 1170 (0x492) also reads the modifier's
    // bit 10.
    val dirty = changed or (if (composerImpl.g(enabled)) 32 else 16) or (if (composerImpl.h(onClick)) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = (composerImpl.j(AppThemeKt.LocalThemeData) as ColorsProvider).colors
        // modifier must be non-null, because of the !!. onClick is attached through a_2.e, and the
        // 16f and 12f pair is applied last, outside that call.
        val itemModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.a_2.b(
                    gc.uh_2.a(modifier!!.v0(androidx.compose.foundation.layout.c_2.a), a2.e_2.a),
                    colors.cardBackground(), u3.m0_2.a
                ), false, null, onClick, 15
            ), 16f, 12f
        )
        val rowPolicy = s1.v0_2.a(s1.h.f, n3.c_2.Q, composerImpl, 54)
        val keyHash = composerImpl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = n3.a_2.c(composerImpl, itemModifier)
        val nodeConstructor = n4.j_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, rowPolicy, n4.j_2.g)
        b3.c_2.E(composerImpl, localMap, n4.j_2.f)
        val setCompositeKey = n4.j_2.j
        if (composerImpl.S || composerImpl.P() != compositeKey) {
            g2.i_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        b3.c_2.E(composerImpl, materialized, n4.j_2.d)
        x2.z6_2.b(
            text, null, colors.textPrimary(), ContextExtensionsKt.fixedSp(
                composerImpl,
                16
            ),
            c5.t_2.K,
            FontFamilies.main,
            0L, null,
            ContextExtensionsKt.fixedSp(composerImpl, 20), 0, false, 0, 0, null,
            composerImpl, 1572870, 0, 259882
        )
        val resource = hc.n4_2.a(R.drawable.ic_check_mark, 0, composerImpl)

        // The icon is always drawn; only its tint marks the enabled state.
        x2.g2_2.b(
            resource, null, null,
            if (enabled) AppColors.primary else colors.iconInactive(),
            composerImpl, 48, 4
        )
        composerImpl.p(true)
    } else {
        composerImpl.V()
    }
    val endRestartGroup = composerImpl.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = ItemUpdateScopeLambda(text, enabled, onClick, modifier, changed, 6)
    }
}

/**
 * Draws one tile: a column holding a box with the clickable icon image, plus a "soon" badge when
 * available is false, then the label. enabled picks between a weighted box and the a_2.f branch.
 * Every tap goes through TileClickLambda, which receives available, onClick and the context.
 */
fun ServiceTile(
    text: String,
    icon: Int, color: Long,
    modifier: n3.q_2?,
    enabled: Boolean,
    available: Boolean,
    onClick: () -> Unit,
    composer: b3.p_2?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-763559477)
    // Slots: text bits 1-3, icon 4-6, color 7-9. The modifier slot is set to 0xc00 outright, so
    // modifier is never compared.
    val dirtyBase = (if (composerImpl.f(text)) 4 else 2) or changed or (if (composerImpl.d(icon)) 32 else 16) or
            (if (composerImpl.e(color)) 256 else 128)
    var dirty = dirtyBase or 0xc00
    val enabledDefault = changed1 and 0x10
    // Bit 0x10 of changed1 marks enabled as defaulted: its slot is forced to 0x6000, and in the
    // emitting branch isEnabled becomes false whatever was passed. Example: with changed1 24
    // (0x18), even enabled = true draws an unweighted tile.
    if (enabledDefault != 0) {
        dirty = dirtyBase or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
    }
    // available and onClick are compared only when the caller left their slots empty. Taxi's
    // changed 0x1B6000 fills both.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(available)) 131072 else 65536)
    }
    val dirtyFinal = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.h(onClick)) 1048576 else 524288) else dirty
    var isEnabled = enabled
    val resultModifier: n3.q_2?
    if (composerImpl.S(dirtyFinal and 1, (dirtyFinal and 0x92493) != 599186)) {
        if (enabledDefault != 0) {
            isEnabled = false
        }
        val textColor = (composerImpl.j(AppThemeKt.LocalThemeData) as ColorsProvider).colors.textPrimary()
        val centerHorizontally = n3.c_2.Z
        val columnPolicy = s1.q_2.a(s1.h.c, centerHorizontally, composerImpl, 48)
        val keyHash = composerImpl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val modifierCompanion = n3.n_2.a
        val materialized = n3.a_2.c(composerImpl, modifierCompanion)
        val nodeConstructor = n4.j_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = n4.j_2.f
        b3.c_2.E(composerImpl, localMap, setLocalMap)
        val setCompositeKey = n4.j_2.j
        if (composerImpl.S || composerImpl.P() != compositeKey) {
            g2.i_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerImpl, materialized, setModifier)
        // The context is captured by TileClickLambda, so a true h(context) forces a new click
        // lambda.
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        // Wide tiles take the remaining row width, the others stay square
        val boxModifier: n3.q_2
        if (isEnabled) {
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            boxModifier = LayoutWeightElement(1.0f, true)
        } else {
            boxModifier = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 1.0f)
        }
        val boxPolicy = s1.l_2.d(n3.c_2.a, false)
        val boxKeyHash = composerImpl.T
        val boxCompositeKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocalMap = composerImpl.l()
        val boxMaterialized = n3.a_2.c(composerImpl, boxModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, boxPolicy, setMeasurePolicy)
        b3.c_2.E(composerImpl, boxLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.P() != boxCompositeKey) {
            g2.i_2.v(boxCompositeKey, composerImpl, boxCompositeKey, setCompositeKey)
        }
        b3.c_2.E(composerImpl, boxMaterialized, setModifier)
        val iconModel: Int? = icon
        val imageModifier = androidx.compose.foundation.a_2.b(
            gc.uh_2.a(androidx.compose.foundation.layout.c_2.c, a2.e_2.a(20)), color, u3.m0_2.a
        )
        // 0x380000 is the onClick slot (1048576 means compared and true) and 0x70000 is the
        // available slot (131072 likewise). Example: taxi puts 0x180000 and 0x30000 there, which
        // match neither, so only a context change or the first pass builds its lambda.
        val clickChanged = ((dirtyFinal and 0x380000) == 1048576) or ((dirtyFinal and 0x70000) == 131072) or composerImpl.h(context)
        var tileClick = composerImpl.P()
        if (clickChanged || tileClick === b3.o_2.a) {
            tileClick = TileClickLambda(available, onClick, context)
            composerImpl.m0(tileClick)
        }
        // dirty shr 3 moves the icon slot down to bits 1-3 (32 becomes 4, 16 becomes 2), matching
        // iconModel as the image call's first argument.
        d9.j_2.a(
            iconModel, androidx.compose.foundation.a_2.e(imageModifier, false, null, tileClick as () -> Unit, 15),
            l4.k_2.K, composerImpl, ((dirtyFinal shr 3) and 0xe) or 0x180030, 1976
        )
        // The badge branch and the empty branch pass different keys to b0 and share the p(false)
        // after them.
        if (!available) {
            composerImpl.b0(-841967813)
            val s = hc.o4_2.c(composerImpl, R.string.soon)
            val topEnd = n3.c_2.L
            // The badge modifier aligns to topEnd through b_2.a.a, paints backgroundGradient
            // through a_2.a, and wraps the 12f/10f and 4f/2f pairs around that.
            val badgeModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, topEnd), 12f, 10f
                    ), backgroundGradient, a2.e_2.a, 4
                ), 4f, 2f
            )
            val badgeTextColor = u3.t_2.e
            val badgeFontSize = ContextExtensionsKt.fixedSp(composerImpl, 12)
            val badgeLineHeight = ContextExtensionsKt.fixedSp(composerImpl, 16)
            x2.z6_2.b(
                s, badgeModifier, badgeTextColor, badgeFontSize, c5.t_2.K, FontFamilies.main, 0L, null, badgeLineHeight,
                0, false, 0, 0, null, composerImpl, 1573248, 0, 259880
            )
        } else {
            composerImpl.b0(-867156677)
        }
        // p(false) closes the badge group and p(true) closes the box. The label is emitted
        // afterwards, so it belongs to the column, not the box.
        composerImpl.p(false)
        composerImpl.p(true)
        val labelModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 4f, 0.0f, 0.0f, 13)
        val labelFontSize = ContextExtensionsKt.fixedSp(composerImpl, 13)
        val labelLineHeight = ContextExtensionsKt.fixedSp(composerImpl, 16)
        // (dirtyFinal and 0xe) passes text's own slot through unchanged, since text is also the
        // first argument of this call.
        x2.z6_2.b(
            text, labelModifier, textColor, labelFontSize, c5.t_2.K,
            FontFamilies.main, 0L, j5.k_2(3), labelLineHeight, 0, false, 0, 0, null, composerImpl,
            (dirtyFinal and 0xe) or 0x180030, 0, 258856
        )
        composerImpl.p(true)
        // From an emitting pass, the restart lambda gets modifierCompanion and the possibly
        // overridden isEnabled. From the else branch, it gets the caller's modifier and enabled.
        resultModifier = modifierCompanion
    } else {
        composerImpl.V()
        resultModifier = modifier
    }
    val endRestartGroup = composerImpl.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = ServiceTileRestartLambda(
            text, icon, color, resultModifier, isEnabled, available, onClick, changed, changed1
        )
    }
}
