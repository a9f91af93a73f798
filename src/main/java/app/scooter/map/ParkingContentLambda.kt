/*
 * Bundles six Compose content bodies into one two-argument function, picked by the integer kind
 * that each constructor sets. The bodies cover: parking markers with geo-zone polygons on a map; a
 * bottom sheet; a titled text-input sheet with a close icon and a submit button; a two-button
 * confirm row; a search screen on a cinemas activity; and a QR payment screen scaffold. Each
 * constructor stores its arguments in the seven shared slots, and invoke casts those slots back to
 * the matching types for the same kind. Every branch reads the composer from the first argument
 * and a change bitmask from the second. Callbacks are cached through composer.P and composer.m0
 * and are rebuilt only when their listed dependencies report a change.
 */
package app.scooter.map

import actions.InputFieldHandler
import android.graphics.Color
import androidx.compose.foundation.layout.FillElement
import app.dispatch2.f1_2
import app.dispatch2.k1_2
import app.dispatch2.z2_2
import app.ui.bridge.WebErrorCallback
import com.google.android.gms.maps.model.LatLng
import common.CameraController
import common.ContextLambda
import components.AppShapes
import components.FormComponents
import app.auth.ui.TransitSuspendLambda
import app.coroutines4.ActionLambda2
import fields.FieldColors
import app.flow3.LifecycleStateKt
import app.flow5.SubmitFormAction
import app.ui2.og_2
import app.ui2.uh_2
import app.common.b5_2
import app.common.n4_2
import app.common.w6_2
import app.common.w7_2
import kotlinx.coroutines.CoroutineScope
import lambdas.ScreenContentLambda
import lambdas.SubmitClickLambda
import markers.ParkingMarkers
import app.jalrevo.ui.JalreVoUi
import app.route.PaymentStep
import app.ui5.r2
import qrpayment.QrPaymentContentLambda
import app.coroutines2.ActivityContentLambda
import qrscreen.SwitchedSuspend
import sheets.LaunchAction
import sheets.SheetButtonContents
import app.text.saver.MessageState
import theme.ThemeColors
import app.fenrafen.ToggleAction
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.atto.android.core.models.scooters.PolygonCoordinates
import uz.atto.android.core.models.scooters.izzy.GeoZone
import uz.genesis.asop.R
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import app.nfc.reader.FormValidityCheck
import app.qrpayment.QrPaymentViewModel
import app.webview.ConsoleLogChromeClient
import app.scanner.codec.g2_2
import app.scanner.codec.g4_2
import app.scanner.codec.h5
import app.scanner.codec.l6_2
import app.scanner.codec.z6_2

/**
 * Each instance carries one kind and up to seven captured values. The slot a value lands in
 * follows no single rule across constructors, so a new kind or a new parameter must be stored and
 * read back under the same slot name. Otherwise the casts in invoke throw ClassCastException or
 * receive the wrong object.
 */
class ParkingContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 through 5 by the six constructors. Kind 5 has no case of its own in invoke and
     * falls into the else branch, as would any other value.
     */
    val kind: Int
    /**
     * The slots are untyped because each kind stores different types in them. For example, kind 0
     * puts geoZonesState into seventh and zoneInfoState into sixth, while kind 4 puts
     * savedQueryState into sixth and visibleState into seventh.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        viewModel: MapViewModel,
        cameraController: CameraController,
        scope: CoroutineScope,
        parkingZonesState: f1_2<*>,
        selectedState: f1_2<*>,
        geoZonesState: f1_2<*>,
        zoneInfoState: f1_2<*>
    ) {
        // The geo-zone state goes into seventh and the zone-info state into sixth, and branch 0 of
        // invoke reads them back from those same slots.
        this.kind = 0
        this.first = viewModel
        this.second = cameraController
        this.third = scope
        this.fourth = parkingZonesState
        this.fifth = selectedState
        this.seventh = geoZonesState
        this.sixth = zoneInfoState
    }

    /**
     * The two extra click callbacks are stored crosswise: onSecondaryClick goes into seventh and
     * onTertiaryClick into fifth. Branch 1 reverses exactly that mapping when it calls JalreVoUi.
     */
    constructor(
        sheetState: r2,
        onDismiss: Function0<*>,
        info: JalreVoInfo,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        onTertiaryClick: Function0<*>,
        modifier: n3.q_2,
        flags: Int
    ) {
        this.kind = 1
        this.first = sheetState
        this.second = onDismiss
        this.third = info
        this.fourth = onPrimaryClick
        this.seventh = onSecondaryClick
        this.fifth = onTertiaryClick
        this.sixth = modifier
    }

    /**
     * onClose goes into seventh and the two states into fifth and sixth. Branch 2 reads
     * showErrorState from fifth and inputState from sixth.
     */
    constructor(
        focusRequester: s3.p_2,
        hint: String,
        onSubmit: Function1<*, *>,
        title: String,
        onClose: Function0<*>,
        showErrorState: f1_2<*>,
        inputState: f1_2<*>
    ) {
        this.kind = 2
        this.first = focusRequester
        this.second = hint
        this.third = onSubmit
        this.fourth = title
        this.seventh = onClose
        this.fifth = showErrorState
        this.sixth = inputState
    }

    /**
     * sheetState goes into first and scope into third, which is the reverse of the parameter
     * order. Branch 3 relies on this when it casts first to r2 and third to CoroutineScope.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: r2,
        selectedProducts: Map<*, *>,
        prices: Map<*, *>,
        onInvalidForms: Function0<*>,
        areFormsValid: f1_2<*>,
        totalPrice: k1_2
    ) {
        this.kind = 3
        this.third = scope
        this.first = sheetState
        this.second = selectedProducts
        this.fourth = prices
        this.seventh = onInvalidForms
        this.fifth = areFormsValid
        this.sixth = totalPrice
    }

    constructor(
        theme: ThemeColors,
        messageState: MessageState,
        activity: CinemasActivity,
        chromeClient: ConsoleLogChromeClient,
        queryState: f1_2<*>,
        savedQueryState: f1_2<*>,
        visibleState: f1_2<*>
    ) {
        this.kind = 4
        this.first = theme
        this.second = messageState
        this.third = activity
        this.fourth = chromeClient
        this.fifth = queryState
        this.sixth = savedQueryState
        this.seventh = visibleState
    }

    /**
     * Slots are filled out of parameter order: formsState goes into fourth, snackbarHostState into
     * fifth, formValues into sixth and theme into seventh. The else branch of invoke reads them
     * back with the same mapping.
     */
    constructor(
        activity: QrPaymentActivity,
        navController: c8.g0,
        paymentStep: PaymentStep,
        theme: ThemeColors,
        snackbarHostState: h5,
        formValues: Map<*, *>,
        formsState: f1_2<*>
    ) {
        this.kind = 5
        this.first = activity
        this.second = navController
        this.third = paymentStep
        this.seventh = theme
        this.sixth = formValues
        this.fifth = snackbarHostState
        this.fourth = formsState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This marker is compared with values returned by composer.P() to decide whether a cached
        // callback must be built for the first time.
        val empty = b3.o_2.a

        when (this.kind) {
            0 -> {
                val viewModel = this.first as MapViewModel
                val cameraController = this.second as CameraController
                val scope = this.third as CoroutineScope
                val parkingZonesState = this.fourth as z2_2<*>
                val selectedState = this.fifth as f1_2<*>
                val geoZonesState = this.seventh as z2_2<*>
                val zoneInfoState = this.sixth as f1_2<*>

                // Every branch that checks before composing uses the same bit test. For changed =
                // 2, (2 and 3) equals 2, so shouldCompose is false. For changed = 0, 1 or 3 it is
                // true. The low bit is passed to composer.S separately, and a false result leads
                // to composer.V() in the else branch.
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as b3.w_2

                if (composer.S(changed and 1, shouldCompose)) {
                    // The parking list is read before the markers are drawn. A zone list that
                    // changes between calls is picked up here on the next invocation.
                    val parkingZones = parkingZonesState.value as List<*>
                    val depsChanged = composer.h(viewModel) or composer.h(cameraController) or composer.h(scope)
                    var onMarkerClick = composer.P()

                    // The marker click callback is rebuilt only when viewModel, cameraController
                    // or scope fail the composer.h check, or on first use. selectedState is
                    // captured at build time but is not part of the check.
                    if (depsChanged || onMarkerClick == empty) {
                        onMarkerClick = ScreenContentLambda(viewModel, cameraController, scope, selectedState, 11)
                        composer.m0(onMarkerClick)
                    }

                    ParkingMarkers.draw(
                        parkingZones,
                        onMarkerClick as Function2<*, *, *>,
                        cameraController.state.cameraPositionState,
                        composer,
                        0
                    )

                    // Both outcomes of this test make one b0 call, each with its own key, so the
                    // single composer.p(false) after the if/else closes whichever one was opened.
                    // An empty geo-zone list draws only the parking markers.
                    if ((geoZonesState.value as List<*>).isNotEmpty()) {
                        composer.b0(-1473184353)

                        val geoZones = geoZonesState.value as Iterable<*>
                        val polygonZones = ArrayList<Any?>()

                        // Non-polygon zones are dropped before any drawing work, so they get no
                        // points, colours or labels.
                        for (item in geoZones) {
                            val zone = item as GeoZone

                            if (zone.isPolygon()) {
                                polygonZones.add(zone)
                            }
                        }

                        for (item in polygonZones) {
                            val zone = item as GeoZone
                            // The point list is fresh for each zone. If zoneArea or its
                            // coordinates are null, the zone still reaches w6_2.a with an empty
                            // list.
                            val points = ArrayList<LatLng>()
                            val zoneArea: PolygonCoordinates? = zone.zoneArea

                            if (zoneArea != null) {
                                val coordinates = zoneArea.coordinates

                                if (coordinates != null) {
                                    // Coordinates are treated as a list of rings, and every ring
                                    // is appended to the same points list. A zone with two rings
                                    // of four points each yields one list of eight points, outer
                                    // ring first.
                                    val iterator = (coordinates as Iterable<List<List<Number>>>).iterator()

                                    while (iterator.hasNext()) {
                                        val ring = iterator.next()

                                        // Coordinates are stored as [longitude, latitude]
                                        for (point in ring) {
                                            // A stored pair [69.24, 41.31] becomes LatLng(41.31,
                                            // 69.24). Index 1 feeds the first LatLng argument and
                                            // index 0 the second.
                                            points.add(
                                                LatLng(
                                                    point[1].toDouble(),
                                                    point[0].toDouble(),
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // The checks run in order, so a zone that reports both speed limit and
                            // no parking gets the speed-limit style. A zone matching none of the
                            // four checks uses DefaultZoneStyle.
                            val style: ZoneStyle = when {
                                zone.isSpeedLimitZone()  -> SpeedLimitZoneStyle
                                zone.isNoParkingZone()   -> NoParkingZoneStyle
                                zone.isNoGoZone()        -> NoGoZoneStyle
                                else                     -> DefaultZoneStyle
                            }

                            // A zoneColor of "FF0000" is prefixed to "#FF0000" before parsing,
                            // while "#FF0000" is used as is. Any exception from parsing or packing
                            // yields null, and the zone then keeps its style colours.
                            val customColor = try {
                                zone.zoneColor?.let {
                                    val hex = if (it.startsWith("#")) it else "#$it"
                                    u3.m0_2.c(Color.parseColor(hex)).let { packed ->
                                        u3.t_2(packed)
                                    }
                                }
                            } catch (e: Exception) {
                                null
                            }

                            // A parsed custom colour replaces both fill and stroke base colours.
                            // The style's fillAlpha and strokeAlpha are still applied to it
                            // through u3.t_2.b, so the two remain distinguishable by alpha.
                            val fillColorValue = customColor?.a ?: style.fillColor
                            val fillColor = u3.t_2.b(style.fillAlpha, fillColorValue)
                            val strokeColorValue = customColor?.a ?: style.strokeColor
                            val strokeColor = u3.t_2.b(style.strokeAlpha, strokeColorValue)

                            // Title checks run in a different order from the style checks, with
                            // parking first. A zone that is both a parking zone and a speed-limit
                            // zone therefore gets the parking title but the speed-limit style.
                            val title: String =
                                if (zone.isParkingZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146854801,
                                        R.string.izzy_parking_zone_title,
                                        composer,
                                        false
                                    )
                                } else if (zone.isNoGoZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146857967,
                                        R.string.izzy_no_go_zone_title,
                                        composer,
                                        false
                                    )
                                } else if (zone.isSpeedLimitZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146861368,
                                        R.string.izzy_speed_limit_zone_title,
                                        composer,
                                        false
                                    )
                                } else if (zone.isNoParkingZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146868023,
                                        R.string.izzy_no_parking_zone_title,
                                        composer,
                                        false
                                    )
                                } else {
                                    composer.b0(1193352906)
                                    composer.p(false)
                                    // The fallback branch makes a b0 call then p(false), giving
                                    // every path through the title choice a keyed call. A missing
                                    // zoneTitle becomes an empty string, never null.
                                    zone.zoneTitle ?: ""
                                }

                            // The subtitle has one more case than the title: paid parking gets a
                            // fixed English literal, not a string resource.
                            val subtitle: String? =
                                if (zone.isParkingZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146878775,
                                        R.string.izzy_parking_zone_subtitle,
                                        composer,
                                        false
                                    )
                                } else if (zone.isNoGoZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146885138,
                                        R.string.izzy_no_go_zone_subtitle,
                                        composer,
                                        false
                                    )
                                } else if (zone.isSpeedLimitZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146888635,
                                        R.string.izzy_speed_limit_zone_subtitle,
                                        composer,
                                        false
                                    )
                                } else if (zone.isNoParkingZone()) {
                                    l.d_2.F(
                                        composer,
                                        1146895386,
                                        R.string.izzy_no_parking_zone_subtitle,
                                        composer,
                                        false
                                    )
                                } else if (zone.isPaidParkingZone()) {
                                    composer.b0(1979629684)
                                    composer.p(false)
                                    "Paid Parking Zone"
                                } else {
                                    composer.b0(1194297910)
                                    composer.p(false)
                                    // The subtitle is null when zoneType is null. Otherwise it is
                                    // the value w7_2.n returns for zoneType.
                                    zone.zoneType?.let { w7_2.n(it) }
                                }

                            val strokeWidth = style.strokeWidth
                            // The zone click callback captures the current subtitle and title
                            // together with zoneInfoState. It is rebuilt whenever either label
                            // string fails the composer.f check, so a click always carries the
                            // labels computed in this pass.
                            val labelsChanged = composer.f(subtitle) or composer.f(title)
                            var onZoneClick = composer.P()

                            if (labelsChanged || onZoneClick == empty) {
                                onZoneClick = ActionLambda2(subtitle, title, zoneInfoState, 8)
                                composer.m0(onZoneClick)
                            }

                            // Each polygon zone is passed to w6_2.a with its point list, both
                            // derived colours, the style's stroke width and the cached click
                            // callback.
                            w6_2.a(points, true, fillColor, null, strokeColor, strokeWidth, false, onZoneClick as Function1<*, *>, composer, 0)
                        }
                    } else {
                        composer.b0(-1487405758)
                    }

                    composer.p(false)
                } else {
                    composer.V()
                }

                return Unit
            }
            1 -> {
                val sheetState = this.first as r2
                val onDismiss = this.second as Function0<*>
                val info = this.third as JalreVoInfo
                val onPrimaryClick = this.fourth as Function0<*>
                val onSecondaryClick = this.seventh as Function0<*>
                val onTertiaryClick = this.fifth as Function0<*>
                val modifier = this.sixth as n3.q_2

                // Kind 1 has no skip check, so JalreVoUi runs on every call.
                val composer = p1 as b3.p_2
                p2 as Int

                // Each field is read back from the slot its constructor used, for example
                // onSecondaryClick from seventh and onTertiaryClick from fifth. The integer passed
                // last is b3.c_2.K(9), and the incoming p2 value is not forwarded.
                JalreVoUi(
                    sheetState,
                    onDismiss,
                    info,
                    onPrimaryClick,
                    onSecondaryClick,
                    onTertiaryClick,
                    modifier,
                    composer,
                    b3.c_2.K(9)
                )

                return Unit
            }
            2 -> {
                val focusRequester = this.first as s3.p_2
                val hint = this.second as String
                val onSubmit = this.third as Function1<*, *>
                val title = this.fourth as String
                val onClose = this.seventh as Function0<*>
                val showErrorState = this.fifth as f1_2<*>
                val inputState = this.sixth as f1_2<*>

                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as b3.w_2

                if (composer.S(changed and 1, shouldCompose)) {
                    // The outer column fills the width with the top-rounded shape as background.
                    // Inside it are a header row with the title and close icon, then the text
                    // field, then the submit button, all in that order.
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(s1.d_2.g(fillMaxWidth), 0.0f, 4f, 1)
                    val columnModifier = androidx.compose.foundation.a_2.b(paddedModifier, b5_2.a(composer).f.b, AppShapes.topRounded)
                    val columnPolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composer, 0)
                    val compoundKey = composer.T
                    // The compound key is folded into an Int by XOR-ing its upper 32 bits into the
                    // lower ones. For example, 0x1_0000_0002 gives 0x1_0000_0003, and toInt keeps
                    // 3.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composer.l()
                    val materializedColumn = n3.a_2.c(composer, columnModifier)

                    val nodeConstructor = n4.j_2.b
                    // This f0 opens the column. A second f0 further down opens the row. The row is
                    // closed by the composer.p(true) after the close icon, and the column by the
                    // composer.p(true) at the end of the branch, so the two pairs must stay nested
                    // in that order.
                    composer.f0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }

                    val setMeasurePolicy = n4.j_2.g
                    b3.c_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = n4.j_2.f
                    b3.c_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = n4.j_2.j

                    // The key-hash setter runs only when composer.S is set or the value from
                    // composer.P() differs from keyHash. An unchanged hash skips the call.
                    if (composer.S || composer.P() != keyHash) {
                        g2.i_2.v(keyHash, composer, keyHash, setKeyHash)
                    }

                    val setModifier = n4.j_2.d
                    b3.c_2.E(composer, materializedColumn, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(fillMaxWidth, 12f)
                    val rowPolicy = s1.v0_2.a(s1.h.f, n3.c_2.M, composer, 6)
                    val rowCompoundKey = composer.T
                    val rowKeyHash = (rowCompoundKey xor (rowCompoundKey ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    val materializedRow = n3.a_2.c(composer, rowModifier)

                    composer.f0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }

                    b3.c_2.E(composer, rowPolicy, setMeasurePolicy)
                    b3.c_2.E(composer, rowLocalMap, setLocalMap)

                    if (composer.S || composer.P() != rowKeyHash) {
                        g2.i_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }

                    b3.c_2.E(composer, materializedRow, setModifier)
                    val smallSpacing = 8.0f
                    val modifierCompanion = n3.n_2.a
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, smallSpacing)
                    val textColors = b5_2.a(composer).e

                    z6_2.b(
                        title,
                        titleModifier,
                        textColors.a,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        b5_2.b(composer).i,
                        composer,
                        48,
                        0,
                        131064
                    )

                    val closeIcon = n4_2.a(
                        R.drawable.ic_close,
                        0,
                        composer
                    )
                    val circleShape = a2.e_2.a
                    val iconSize = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 32f)
                    val clippedIcon = uh_2.a(iconSize, circleShape)
                    val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon, b5_2.a(composer).a, circleShape)
                    val iconModifier =
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(iconBackground, false, null, onClose, 15), 10f)

                    g2_2.b(
                        closeIcon,
                        null,
                        iconModifier,
                        b5_2.a(composer).d.b,
                        composer,
                        48,
                        0
                    )

                    // This closes the header row, so the error text, text field and button that
                    // follow belong to the outer column.
                    composer.p(true)

                    // The warning appears only when both conditions hold. With showErrorState true
                    // and input "   ", isBlank is true and the required-field string is shown.
                    // With input "abc", errorText stays null.
                    val errorText: String? = if ((showErrorState.value as Boolean)
                        && (inputState.value as String).isBlank()
                    ) {
                        l.d_2.F(
                            composer,
                            1750159695,
                            R.string.required_field_warning,
                            composer,
                            false
                        )
                    } else {
                        composer.b0(1750241689)
                        composer.p(false)
                        null
                    }

                    val inputValue = inputState.value as String
                    val largeSpacing = 20.0f

                    val fieldPadding = androidx.compose.foundation.layout.a_2.r(modifierCompanion, largeSpacing, largeSpacing, largeSpacing, 0.0f, 8)
                    val fieldModifier = androidx.compose.ui.focus.a_2.a(fieldPadding, focusRequester)

                    val baseColors = FieldColors.colors(b5_2.a(composer), composer)
                    val fieldColors = l6_2.b(
                        baseColors,
                        b5_2.a(composer).e.a,
                        b5_2.a(composer).e.a,
                        0L,
                        null,
                        0L,
                        0L,
                        0L,
                        -4
                    )

                    // The value-change handler has no dependency check and is built only on first
                    // use. It keeps the inputState and showErrorState it captured then.
                    var onValueChange = composer.P()

                    if (onValueChange == empty) {
                        onValueChange = InputFieldHandler(inputState, showErrorState, 11)
                        composer.m0(onValueChange)
                    }

                    FormComponents.textField(
                        inputValue,
                        onValueChange as Function1<*, *>,
                        fieldModifier,
                        false,
                        errorText,
                        hint,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fieldColors,
                        null,
                        composer,
                        48,
                        6088
                    )

                    // The submit callback is rebuilt when onSubmit fails the composer.f check. It
                    // reads inputState, so it uses the latest text when clicked.
                    val submitChanged = composer.f(onSubmit)
                    var onSubmitClick = composer.P()

                    if (submitChanged || onSubmitClick == empty) {
                        onSubmitClick = SubmitClickLambda(onSubmit, inputState, 11)
                        composer.m0(onSubmitClick)
                    }

                    val submitClick = onSubmitClick as Function0<*>
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, largeSpacing)
                    // The button is disabled for an empty or whitespace-only input. For example,
                    // "" and "  " both give enabled = false.
                    val enabled = !(inputState.value as String).isBlank()

                    g4_2.l(
                        submitClick,
                        buttonModifier,
                        enabled,
                        circleShape,
                        x2.j_2.c(b5_2.a(composer).c.a, 0L, b5_2.a(composer).c.a, composer, 10),
                        null,
                        s1.r0_2(largeSpacing, smallSpacing, largeSpacing, smallSpacing),
                        null,
                        FormComponents.submitContent,
                        composer,
                        817889328,
                        352
                    )

                    composer.p(true)
                } else {
                    composer.V()
                }

                return Unit
            }
            3 -> {
                val sheetState = this.first as r2
                val selectedProducts = this.second as Map<*, *>
                val scope = this.third as CoroutineScope
                val prices = this.fourth as Map<*, *>
                val onInvalidForms = this.seventh as Function0<*>
                val areFormsValid = this.fifth as f1_2<*>
                val totalPrice = this.sixth as k1_2

                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as b3.w_2

                // This branch builds one full-width row holding the dismiss button, a 20-unit
                // spacer and the confirm button. The row opened by f0 is closed by
                // composer.p(true) at the end of the branch.
                if (composer.S(changed and 1, shouldCompose)) {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = s1.v0_2.a(s1.h.b, n3.c_2.M, composer, 6)
                    val compoundKey = composer.T
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composer.l()
                    val materializedRow = n3.a_2.c(composer, fillMaxWidth)

                    val nodeConstructor = n4.j_2.b
                    composer.f0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }

                    b3.c_2.E(composer, rowPolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setKeyHash = n4.j_2.j

                    if (composer.S || composer.P() != keyHash) {
                        g2.i_2.v(keyHash, composer, keyHash, setKeyHash)
                    }

                    b3.c_2.E(composer, materializedRow, n4.j_2.d)

                    // The dismiss callback is rebuilt only when scope or sheetState change.
                    // areFormsValid is captured when the callback is built but is not part of the
                    // check.
                    val dismissDepsChanged = composer.h(scope) or composer.h(sheetState)
                    var onDismissClick = composer.P()

                    if (dismissDepsChanged || onDismissClick == empty) {
                        onDismissClick = LaunchAction(
                            scope,
                            sheetState,
                            areFormsValid,
                            1
                        )
                        composer.m0(onDismissClick)
                    }

                    og_2.b(
                        onDismissClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SheetButtonContents.dismissContent,
                        composer,
                        805306368,
                        510
                    )

                    s1.d_2.b(composer, androidx.compose.foundation.layout.c_2.t(n3.n_2.a, 20f))

                    // The confirm callback depends on five checked inputs: scope, sheetState,
                    // selectedProducts, prices and onInvalidForms. areFormsValid and totalPrice
                    // are passed in when it is built but are not checked.
                    val submitDepsChanged = composer.h(scope) or composer.h(sheetState) or composer.h(selectedProducts) or composer.h(prices) or composer.f(
                        onInvalidForms
                    )
                    var onSubmitClick = composer.P()

                    if (submitDepsChanged || onSubmitClick == empty) {
                        onSubmitClick = SubmitFormAction(
                            scope,
                            sheetState,
                            selectedProducts,
                            prices,
                            onInvalidForms,
                            areFormsValid,
                            totalPrice
                        )

                        composer.m0(onSubmitClick)
                    }

                    og_2.b(
                        onSubmitClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SheetButtonContents.confirmContent,
                        composer,
                        805306368,
                        510
                    )

                    composer.p(true)
                } else {
                    composer.V()
                }

                return Unit
            }
            4 -> {
                val theme = this.first as ThemeColors
                val messageState = this.second as MessageState
                val activity = this.third as CinemasActivity
                val chromeClient = this.fourth as ConsoleLogChromeClient
                val queryState = this.fifth as z2_2<*>
                val savedQueryState = this.sixth as z2_2<*>
                val visibleState = this.seventh as f1_2<*>

                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = p1 as b3.w_2

                if (composer.S(skipFlag, shouldCompose)) {
                    // When the theme reports no background, u3.t_2.e is used as the column
                    // background.
                    val backgroundColor = if (theme.hasBackground()) theme.background() else u3.t_2.e
                    val rootModifier = s1.d_2.j(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, backgroundColor, u3.m0_2.a)
                    )
                    val columnPolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composer, 0)
                    val compoundKey = composer.T
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composer.l()
                    val materializedColumn = n3.a_2.c(composer, rootModifier)

                    val nodeConstructor = n4.j_2.b
                    composer.f0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }

                    b3.c_2.E(composer, columnPolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setKeyHash = n4.j_2.j

                    if (composer.S || composer.P() != keyHash) {
                        g2.i_2.v(keyHash, composer, keyHash, setKeyHash)
                    }

                    b3.c_2.E(composer, materializedColumn, n4.j_2.d)

                    // The query-change callback captures messageState and savedQueryState, and is
                    // rebuilt only when messageState fails the composer.h check.
                    val query = queryState.value as String
                    val messageChanged = composer.h(messageState)
                    var onQueryChange = composer.P()

                    if (messageChanged || onQueryChange == empty) {
                        onQueryChange = s1.o0_2(16, messageState, savedQueryState)
                        composer.m0(onQueryChange)
                    }

                    val queryChangeHandler = onQueryChange as Function1<*, *>

                    // These three callbacks and the modifier block below are built once on first
                    // use and then reused. They have no dependency check because each captures
                    // either nothing or only visibleState.
                    var firstCallback = composer.P()
                    if (firstCallback == empty) {
                        firstCallback = ContextLambda(8)
                        composer.m0(firstCallback)
                    }

                    val firstHandler = firstCallback as Function1<*, *>

                    var errorCallback = composer.P()
                    if (errorCallback == empty) {
                        errorCallback = WebErrorCallback(2)
                        composer.m0(errorCallback)
                    }

                    val errorHandler = errorCallback as Function2<*, *, *>

                    var onToggle = composer.P()
                    if (onToggle == empty) {
                        onToggle = ToggleAction(visibleState, 25)
                        composer.m0(onToggle)
                    }

                    val toggleHandler = onToggle as Function0<*>
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a
                    // queryDiffers is true when the saved query does not start with the current
                    // one. With saved "cinema", query "cin" gives false and query "bus" gives
                    // true. An empty query always gives false, since every string starts with "".
                    val queryDiffers = !(savedQueryState.value as String).startsWith(
                        queryState.value as String
                    )

                    var modifierBlock = composer.P()
                    if (modifierBlock == empty) {
                        modifierBlock = ContextLambda(9)
                        composer.m0(modifierBlock)
                    }

                    // All the cached handlers, the chrome client and a modifier built by w7_2.j
                    // from fillMaxSize and queryDiffers are handed to activity.searchContent,
                    // which draws the search content inside the column.
                    activity.searchContent(
                        query,
                        queryChangeHandler,
                        firstHandler,
                        errorHandler,
                        chromeClient,
                        toggleHandler,
                        w7_2.j(fillMaxSize, queryDiffers, modifierBlock as Function1<*, *>),
                        composer,
                        200064
                    )

                    // This closes the column opened by f0. The b0/p(false) pair that follows opens
                    // and closes a keyed group with nothing inside it.
                    composer.p(true)
                    composer.b0(666192912)
                    composer.p(false)
                } else {
                    composer.V()
                }

                return Unit
            }
            else -> {
                // This branch serves kind 5 and any other kind value. Unlike the layout branches
                // it makes no f0 call, so it has no closing composer.p(true).
                val activity = this.first as QrPaymentActivity
                val navController = this.second as c8.g0
                val paymentStep = this.third as PaymentStep
                val theme = this.seventh as ThemeColors
                val snackbarHostState = this.fifth as h5
                val formValues = this.sixth as Map<*, *>
                val formsState = this.fourth as z2_2<*>

                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = p1 as b3.w_2

                if (composer.S(skipFlag, shouldCompose)) {
                    val loadingHandler = activity.loadingHandler
                    // Both the loading flow and the errors flow from the activity are turned into
                    // state objects through v7.b_2.b, with the same trailing arguments.
                    val loadingState = v7.b_2.b(loadingHandler.loading, null, composer, 0, 7)
                    val lifecycleState = b3.c_2.m(
                        activity.lifecycle.c(),
                        composer
                    )
                    val errorHandler = activity.errorHandler
                    val errorsState = v7.b_2.b(errorHandler.errors, null, composer, 0, 7)

                    // The validity check over errorsState and lifecycleState is wrapped by
                    // b3.c_2.r only on first use. The stored result is reused after that and
                    // passed on to QrPaymentContentLambda.
                    var derived = composer.P()
                    if (derived == empty) {
                        val validityCheck = FormValidityCheck(errorsState, lifecycleState, 1)
                        derived = b3.c_2.r(validityCheck)
                        composer.m0(derived)
                    }

                    val derivedState = derived as z2_2<*>
                    val errors = errorsState.value as List<*>
                    // The snackbar callback is rebuilt when errorsState or activity change. It is
                    // then passed to b3.c_2.f together with the current error list.
                    val errorsChanged = composer.f(errorsState) or composer.h(activity)
                    var showErrors = composer.P()

                    if (errorsChanged || showErrors == empty) {
                        showErrors = TransitSuspendLambda(snackbarHostState, activity, errorsState, null, 20)
                        composer.m0(showErrors)
                    }

                    b3.c_2.f(
                        composer,
                        errors,
                        showErrors as Function2<*, *, *>
                    )
                    val viewModel: QrPaymentViewModel = activity.viewModel
                    // Navigation events from the view model go to a callback built from
                    // navController and paymentStep. It is rebuilt when either of them fails the
                    // composer.h check.
                    val navigationChanged = composer.h(navController) or composer.h(paymentStep)
                    var onEvent = composer.P()

                    if (navigationChanged || onEvent == empty) {
                        onEvent = SwitchedSuspend(navController, paymentStep, null, 16)
                        composer.m0(onEvent)
                    }

                    LifecycleStateKt.observeEvents(
                        viewModel,
                        null,
                        onEvent as Function2<*, *, *>,
                        composer,
                        0
                    )

                    // The scaffold-like call takes the snackbar host content and the main QR
                    // payment content, each wrapped by j3.j_2.e with its own key. It also receives
                    // the theme background. The main content receives formValues, formsState, the
                    // derived validity state and the loading state.
                    x2.n4_2.a(
                        null,
                        null,
                        null,
                        j3.j_2.e(-1404651248, ActivityContentLambda(snackbarHostState, 10), composer),
                        null,
                        0,
                        theme.background(),
                        0L,
                        s1.d_2.c,
                        j3.j_2.e(
                            793054361,
                            QrPaymentContentLambda(navController, paymentStep, activity, formValues, formsState, derivedState, loadingState),
                            composer
                        ),
                        composer,
                        805309440,
                        183
                    )
                } else {
                    composer.V()
                }

                return Unit
            }
        }
    }
}
