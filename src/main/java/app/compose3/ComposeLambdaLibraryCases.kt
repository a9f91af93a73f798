/*
 * Runs one piece of library layout or composition work for each kind code. Each private function
 * takes a kind code and four untyped arguments and acts only when the code is its own. It casts
 * the arguments to the types that kind expects, then restarts content, measures subcomposed or
 * lazy content, computes fixed grid cell sizes and positions, emits a map node and its properties,
 * or applies one scroll step. The measure and grid branches return their result. Every other path
 * returns Unit. The functions share no state; only the scroll case writes back into an argument,
 * the holder it is given.
 */
package app.compose3

import app.common.MapComposablesKt
import app.compose.lambda.ComposableLambda
import app.constraints.ConstrainedContent
import app.content.ContentHost
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import app.foundation.ConstraintsScope
import app.foundation.MapPadding
import app.foundation.SpacedArrangement
import app.grid.FixedCells
import app.layout.LayoutMeasurePolicy
import app.layout.SubcomposeScope
import app.lazy.LazyItemProvider
import app.lazy.LazyMeasureBlock
import app.lazy.LazyMeasureScope
import app.maps.CameraLocals
import app.maps.CameraState
import app.maps.MapNodeApplier
import app.maps.MapNodeFactory
import app.maps.MapOverlayState
import app.maps.MapPropertyUpdater
import app.maps.MapState
import app.maps.MapUpdaters
import app.platform.CompositionLocals
import app.precondition.GridPreconditions
import app.scroll.ScrollHandle
import app.slots.GridSlots
import app.unit.Direction
import app.unit.LayoutConstraints
import app.unit.ScreenDensity
import kotlin.jvm.internal.c0_2

/*
 * Cases of ComposeLambda that are library internals (Compose foundation: BoxWithConstraints
 * subcomposition measure, kind 2; LazyVerticalGrid fixed-cell sizes, kind 6; LazyLayout measure,
 * kind 10; animateScrollBy step, kind 13; Maps Compose: GoogleMap node and properties, kind 7,
 * map content restart, kind 8; the restart of a content host over the library-only
 * app.compose.lambda.ComposableLambda, kind 0): they read the libraries' private state, so they
 * can't compile outside them; only the libraries start them. Moved here unchanged; this file
 * stays out of the build (build/excluded.txt).
 */

private fun case0(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    // Any kind other than 0 skips the branch and falls through to return Unit.
    when (kind) {
        0 -> {
            val host = first as ContentHost
            val content = second as ComposableLambda
            val composer = p1 as Composer
            // The incoming changed flags are only cast, so a non-Int throws ClassCastException;
            // the flags passed on are computed from the constant 7 instead.
            p2 as Int
            host.Content(content, composer, ComposeUtils.updateChangedFlags(7))
        }
    }
    return Unit
}

/**
 * Measures content that needs its own constraints. It subcomposes the content wrapped with a
 * ConstraintsScope built from those constraints, then returns whatever the measure policy makes of
 * the resulting measurables.
 */
private fun case2(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
        2 -> {
            val measurePolicy = first as LayoutMeasurePolicy
            val content = second as ComposableLambda
            val scope = p1 as SubcomposeScope
            val constraints = p2 as LayoutConstraints
            // The scope gets the same packed constraints value that the policy is measured with,
            // so the content and the policy see identical bounds.
            val constraintsScope = ConstraintsScope(scope, constraints.value)
            // Unit is the subcompose slot id, and it is the same on every pass, so each measure
            // works on one slot rather than adding new ones.
            val unit = Unit
            val constrainedContent = ConstrainedContent(10, content, constraintsScope)
            return measurePolicy.measure(
                scope,
                scope.subcompose(unit, ComposableLambda(constrainedContent, -431986394, true)),
                constraints.value
            )
        }
    }
    return Unit
}

/**
 * Splits the grid's bounded width into count columns minus the spacing between them, and returns
 * the sizes and the positions the arrangement gives them.
 */
private fun case6(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
        6 -> {
            val cells = first as FixedCells
            val arrangement = second as SpacedArrangement
            val density = p1 as ScreenDensity
            val constraints = p2 as LayoutConstraints
            // An unbounded maximum width arrives as Int.MAX_VALUE; the grid can't divide that into
            // cells, so it fails before any arithmetic.
            if (LayoutConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
                GridPreconditions.fail("LazyVerticalGrid's width should be bound by parent.")
            }
            val width = LayoutConstraints.maxWidth(constraints.value)
            val spacing = density.roundToPx(arrangement.spacing())
            val count = cells.count
            // Spacing is counted only between cells, so count - 1 gaps. Example: width 1000, 3
            // cells and spacing 10 give available 980, cellSize 326 and remainder 2. A count of 0
            // would throw ArithmeticException on the division below.
            val available = width - (count - 1) * spacing
            val cellSize = available / count
            val remainder = available % count
            val sizeList = ArrayList<Int>(count)
            // Continuing the example, the sizes come out as 327, 327, 326, which sum back to the
            // full 980 so no pixel is lost to rounding.
            for (index in 0 until count) {
                // the first cells take one pixel each of what is left over
                sizeList.add((if (index < remainder) 1 else 0) + cellSize)
            }
            val sizes = sizeList.toIntArray()
            val positions = IntArray(sizes.size)
            // The arrangement fills positions in place, laid out left to right within width, using
            // the same spacing taken from it above.
            arrangement.arrange(density, width, sizes, Direction.Ltr, positions)
            return GridSlots(7, sizes, positions, false)
        }
    }
    return Unit
}

/**
 * Emits the map node under the current applier and pushes every map property onto it. It then
 * composes the caller's content with the current camera state provided.
 */
private fun case7(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
        7 -> {
            val mapState = first as MapState
            val cameraState = mapState.cameraState
            val content = second as Function2<*, *, *>
            val composer = p1 as Composer
            // Low flag bits equal to 2 mean no argument changed; together with a skipping
            // composer, the whole body is skipped and the existing node is kept.
            if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1929095045)
                val applier = composerImpl.applier
                val mapApplier = applier as MapNodeApplier
                val map = mapApplier.map
                val mapView = mapApplier.mapView
                // Applied only when the flag is true; this branch sets nothing when it is false.
                if (mapState.hideDescendants.value as Boolean) {
                    mapView.setImportantForAccessibility(4)
                }
                val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as ScreenDensity
                val direction = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as Direction
                // The node factory is rebuilt when the map state, the map instance, the density or
                // the layout direction changes, or when nothing has been remembered yet.
                val changed = composerImpl.changed(mapState) or composerImpl.changedInstance(map) or
                    composerImpl.changed(density) or composerImpl.changedInt(direction.ordinal)
                var nodeFactory = composerImpl.rememberedValue()
                if (changed || nodeFactory === empty) {
                    nodeFactory = MapNodeFactory(mapState, map, density, direction)
                    composerImpl.updateRememberedValue(nodeFactory)
                }
                val factory = nodeFactory as Function0<*>
                if (applier !is MapNodeApplier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startGroup(125, null, null, 1)
                composerImpl.nodeExpected = true
                // A first composition creates the node through the remembered factory; a
                // recomposition reuses the node already in the tree.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.update(composerImpl, density, MapUpdaters.SET_DENSITY)
                ComposeUtils.update(composerImpl, direction, MapUpdaters.SET_LAYOUT_DIRECTION)
                ComposeUtils.update(composerImpl, mapState.description.value as String?, MapUpdaters.SET_DESCRIPTION)
                ComposeUtils.update(composerImpl, mapState.contentPadding.value as MapPadding?, MapPropertyUpdater(map, 16))
                if (mapState.locationSource.value != null) {
                    throw ClassCastException()
                }
                ComposeUtils.set(composerImpl, null, MapPropertyUpdater(map, 17))
                ComposeUtils.set(composerImpl, mapState.properties().buildingEnabled, MapPropertyUpdater(map, 18))
                ComposeUtils.set(composerImpl, mapState.properties().indoorEnabled, MapPropertyUpdater(map, 19))
                ComposeUtils.set(composerImpl, mapState.properties().myLocationEnabled, MapPropertyUpdater(map, 20))
                ComposeUtils.set(composerImpl, mapState.properties().trafficEnabled, MapPropertyUpdater(map, 21))
                ComposeUtils.set(composerImpl, mapState.properties().cameraTargetBounds, MapPropertyUpdater(map, 0))
                ComposeUtils.set(composerImpl, mapState.properties().styleOptions, MapPropertyUpdater(map, 1))
                ComposeUtils.set(composerImpl, mapState.properties().mapType, MapPropertyUpdater(map, 2))
                ComposeUtils.set(composerImpl, mapState.properties().maxZoom, MapPropertyUpdater(map, 3))
                ComposeUtils.set(composerImpl, mapState.properties().minZoom, MapPropertyUpdater(map, 4))
                ComposeUtils.set(composerImpl, mapState.mapColorScheme.value as Int?, MapPropertyUpdater(map, 5))
                ComposeUtils.set(composerImpl, mapState.uiSettings().compassEnabled, MapPropertyUpdater(map, 6))
                ComposeUtils.set(composerImpl, mapState.uiSettings().indoorPickerEnabled, MapPropertyUpdater(map, 7))
                ComposeUtils.set(composerImpl, mapState.uiSettings().toolbarEnabled, MapPropertyUpdater(map, 8))
                ComposeUtils.set(composerImpl, mapState.uiSettings().myLocationButtonEnabled, MapPropertyUpdater(map, 9))
                ComposeUtils.set(composerImpl, mapState.uiSettings().rotationGesturesEnabled, MapPropertyUpdater(map, 10))
                ComposeUtils.set(composerImpl, mapState.uiSettings().scrollGesturesEnabled, MapPropertyUpdater(map, 11))
                ComposeUtils.set(composerImpl, mapState.uiSettings().scrollDuringRotateOrZoomEnabled, MapPropertyUpdater(map, 12))
                ComposeUtils.set(composerImpl, mapState.uiSettings().tiltGesturesEnabled, MapPropertyUpdater(map, 13))
                ComposeUtils.set(composerImpl, mapState.uiSettings().zoomControlsEnabled, MapPropertyUpdater(map, 14))
                ComposeUtils.set(composerImpl, mapState.uiSettings().zoomGesturesEnabled, MapPropertyUpdater(map, 15))
                // Camera state is pushed last, after every setting it could depend on has been
                // applied.
                ComposeUtils.update(composerImpl, cameraState.value as CameraState?, MapUpdaters.SET_CAMERA_STATE)
                // The first call closes the node group opened with nodeExpected, the second the
                // replace group opened at the start of the branch.
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                MapComposablesKt.MapLifecycleEffect(composerImpl, 0)
                // Descendant map content reads the camera state through LOCAL_CAMERA_STATE, so it
                // receives the same value that was just pushed onto the node.
                ComposeUtils.CompositionLocalProvider(
                    CameraLocals.LOCAL_CAMERA_STATE.provides(cameraState.value as CameraState?),
                    content,
                    composerImpl,
                    8
                )
            }
        }
    }
    return Unit
}

/**
 * Restarts map content with its overlay state and click callback; p2 is only cast, and the flags
 * passed on are computed from the constant 1.
 */
private fun case8(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
        8 -> {
            val overlayState = first as MapOverlayState
            val onClick = second as Function0<*>
            val composer = p1 as Composer
            p2 as Int
            MapComposablesKt.MapContent(overlayState, onClick, composer, ComposeUtils.updateChangedFlags(1))
        }
    }
    return Unit
}

/**
 * Measures a lazy layout by wrapping the item provider and the subcompose scope in one
 * LazyMeasureScope and returning the measure block's result.
 */
private fun case10(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
        10 -> {
            val itemProvider = first as LazyItemProvider
            val measureBlock = second as LazyMeasureBlock
            val scope = p1 as SubcomposeScope
            val constraints = p2 as LayoutConstraints
            return measureBlock.measure(LazyMeasureScope(itemProvider, scope), constraints.value)
        }
    }
    return Unit
}

/**
 * Applies one animation frame of a scroll. The holder keeps how far has been scrolled so far, so
 * each frame asks only for the difference. Example: a holder at 30 and a value of 50 ask for 20.
 * If scrollBy consumes 15, the holder becomes 45 and the next frame at 60 asks for 15.
 */
private fun case13(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
        13 -> {
            val previousValue = first as c0_2
            val scrollHandle = second as ScrollHandle
            val value = p1 as Float
            // The velocity argument is cast but takes no part in the step.
            p2 as Float
            val delta = value - previousValue.a
            val consumed = scrollHandle.delegate.scrollBy(delta)
            previousValue.a += consumed
        }
    }
    return Unit
}
