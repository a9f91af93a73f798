/*
 * Holds the shared state behind ContainerDrawable: a growable array of child drawables, per-child
 * state sets, cached size, padding and opacity values, and tint and filter settings. Copying from
 * another state carries over its settings. Children that expose a constant state are kept in
 * constantStates and only become real drawables through inflateStates or getDrawable, each one
 * getting the layout direction and the callback. addDrawable appends a child and clears the cached
 * values, so computeConstantSize and similar work must run again. newDrawable hands this state to
 * a fresh ContainerDrawable.
 */
package drawable.container

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.StateSet
import collection.LookupTable
import collection.Placeholder
import collection.StateMap
import compat.LayoutDirectionHelper
import util.ContainerHelpers

class ContainerState(
    other: ContainerState?,
    private val callback: ContainerDrawable,
    resources: Resources?
): Drawable.ConstantState() {
    private val stateMap: StateMap
    private val lookupTable: LookupTable
    /**
     * Slots below drawableCount are in use; a null slot below drawableCount means that child is
     * still waiting in constantStates.
     */
    private var drawables: Array<Drawable?>
    private var drawableCount   = 0
    /**
     * Indexed in parallel with drawables; when copied from another state, the same array object is
     * reused until addDrawable has to grow it.
     */
    private var stateSets: Array<IntArray?>

    private var mutated                 = false
    private var autoMirrored            = false
    private var baseConfigurations      = 0
    private var childConfigurations     = 0
    private var resources: Resources?   = null
    private var density                 = 0
    private var hasPadding              = false
    private var hasVariablePadding      = false
    private var padding: Rect?          = null
    private var hasConstantSizes        = false
    private var maxIntrinsicWidth       = 0
    private var maxIntrinsicHeight      = 0
    private var maxMinWidth             = 0
    private var maxMinHeight            = 0
    private var hasOpacity              = false
    private var opacity                 = 0
    private var hasConstantState        = false
    private var sizeCached              = false
    private var stateCached             = false
    private var visible                 = true
    private var hasColorFilter          = false
    private var colorFilter: ColorFilter? = null
    private var hasTintList             = false
    private var tintList: ColorStateList? = null
    private var hasTintMode             = false
    private var tintMode: PorterDuff.Mode? = null
    private var alphaValue              = 0
    private var layoutDirection         = 0
    private var savedIndex              = 0
    /**
     * Pending children keyed by index, each waiting to be built with newDrawable; null once
     * nothing is pending.
     */
    private var constantStates: SparseArray<Drawable.ConstantState>? = null

    init {
        // Density comes from the given resources first, then from the copied state, and falls back
        // to DENSITY_DEFAULT (160) when both give 0, for example with no resources and no source
        // state.
        this.resources   = resources ?: other?.resources
        var density      = other?.density ?: 0
        if(resources != null)
            density      = resources.displayMetrics.densityDpi
        if(density == 0)
            density      = DisplayMetrics.DENSITY_DEFAULT
        this.density     = density
        if(other != null) {
            baseConfigurations  = other.baseConfigurations
            childConfigurations = other.childConfigurations

            // Marked as cached because the values copied below already describe the same set of
            // children.
            sizeCached      = true
            stateCached     = true
            mutated         = other.mutated
            hasVariablePadding  = other.hasVariablePadding
            visible             = other.visible
            alphaValue          = other.alphaValue
            layoutDirection     = other.layoutDirection
            savedIndex          = other.savedIndex
            autoMirrored        = other.autoMirrored
            colorFilter         = other.colorFilter
            hasColorFilter      = other.hasColorFilter
            tintList            = other.tintList
            tintMode            = other.tintMode
            hasTintList         = other.hasTintList
            hasTintMode         = other.hasTintMode
            // Padding and sizes are reused only when both states share a density; otherwise they
            // stay unset and must be computed again.
            if(other.density == this.density) {
                if(other.hasPadding) {
                    padding     = other.padding?.let { Rect(it) }
                    hasPadding  = true
                }
                if(other.hasConstantSizes) {
                    maxIntrinsicWidth   = other.maxIntrinsicWidth
                    maxIntrinsicHeight  = other.maxIntrinsicHeight
                    maxMinWidth         = other.maxMinWidth
                    maxMinHeight        = other.maxMinHeight
                    hasConstantSizes    = true
                }
            }
            if(other.hasOpacity) {
                opacity     = other.opacity
                hasOpacity  = true
            }
            if(other.hasConstantState)
                hasConstantState = true
            val otherDrawables = other.drawables
            drawables   = arrayOfNulls(otherDrawables.size)
            drawableCount   = other.drawableCount
            // Starts from the source's still-pending states, so children that were never built
            // there are carried over too.
            constantStates = (other.constantStates?.clone()) ?: SparseArray(drawableCount)
            for(i in 0 until drawableCount) {
                val drawable = otherDrawables[i]
                // A child with a constant state is recorded for later building rather than copied;
                // a child without one is placed into this array as the same object.
                if (drawable != null) {
                    val state = drawable.constantState
                    if (state != null)
                        constantStates!!.put(i, state)
                    else
                        drawables[i] = drawable
                }
            }
        } else {
            // A fresh state starts with room for 10 children.
            drawables   = arrayOfNulls(10)
            drawableCount   = 0
        }
        stateSets       = other?.stateSets ?: arrayOfNulls(drawables.size)
        if(other != null) {
            // Both states keep references to the same stateMap and lookupTable objects.
            stateMap    = other.stateMap
            lookupTable = other.lookupTable
        } else {
            stateMap    = StateMap(null)
            lookupTable = LookupTable(0)
        }
    }

    fun addDrawable(drawable: Drawable): Int {
        val position                = drawableCount
        // Grows both parallel arrays by 10 slots when full; for example, adding an 11th child to
        // 10-slot arrays makes them 20 long, with the first 10 entries copied.
        if(position >= drawables.size) {
            val capacity            = position + 10
            val newDrawables        = arrayOfNulls<Drawable>(capacity)
            System.arraycopy(drawables, 0, newDrawables, 0, position)
            drawables = newDrawables
            val newStates           = arrayOfNulls<IntArray>(capacity)
            System.arraycopy(stateSets, 0, newStates, 0, position)
            stateSets = newStates
        }
        // The child is mutated and hidden before it is stored, so the container controls its
        // visibility and its changes stay off other users of the drawable.
        drawable.mutate()
        drawable.setVisible(false, true)
        drawable.callback   = callback
        drawables[position] = drawable
        drawableCount ++
        childConfigurations = childConfigurations or drawable.changingConfigurations
        // Adding a child invalidates the cached opacity, constant-state flag, padding and sizes,
        // so they are worked out again on next use.
        hasOpacity          = false
        hasConstantState    = false
        padding             = null
        hasPadding          = false
        hasConstantSizes    = false
        sizeCached          = false
        return position
    }

    fun computeConstantSize() {
        hasConstantSizes    = true
        // Builds every pending child first, because the loop below reads each slot with !!.
        inflateStates()
        val count           = drawableCount
        val drawables       = drawables
        // Intrinsic maxima start at -1, so they stay -1 when no child reports anything larger;
        // minimum sizes start at 0. Example: children 24 and -1 wide give maxIntrinsicWidth 24.
        maxIntrinsicHeight  = -1
        maxIntrinsicWidth   = -1
        maxMinHeight        = 0
        maxMinWidth         = 0
        for (i in 0 until count) {
            val drawable = drawables[i]!!
            var temp = drawable.intrinsicWidth
            if (temp > maxIntrinsicWidth)
                maxIntrinsicWidth = temp
            temp = drawable.intrinsicHeight
            if (temp > maxIntrinsicHeight)
                maxIntrinsicHeight = temp
            temp = drawable.minimumWidth
            if (temp > maxMinWidth)
                maxMinWidth = temp
            temp = drawable.minimumHeight
            if (temp > maxMinHeight)
                maxMinHeight = temp
        }
    }

    fun inflateStates() {
        val states  = constantStates ?: return
        val drawables   = drawables
        for(i in 0 until states.size()) {
            val position    = states.keyAt(i)
            val state       = states.valueAt(i)
            // Each pending state gets a new drawable built against this state's resources. On API
            // 23 and later the stored layout direction is applied; the drawable is then mutated
            // and attached to the container callback.
            val drawable    = state.newDrawable(resources)
            if(Build.VERSION.SDK_INT >= 23)
                LayoutDirectionHelper.setLayoutDirection(drawable, layoutDirection)
            val inflated = drawable.mutate()
            inflated.callback   = callback
            drawables[position] = inflated
        }
        // Everything pending now sits in drawables, so the map is dropped.
        constantStates = null
    }

    override fun canApplyTheme(): Boolean {
        val count   = drawableCount
        val drawables   = drawables
        var i   = 0
        while(i < count) {
            val drawable    = drawables[i]
            // A built child answers directly; otherwise its pending constant state at the same
            // index answers.
            if(drawable != null) {
                if(drawable.canApplyTheme())
                    return true
            } else {
                val state = constantStates!!.get(i)
                if (state != null && state.canApplyTheme())
                    return true
            }
            i ++
        }
        return false
    }

    /**
     * Returns the built child at position, building it on demand from its pending constant state;
     * returns null when neither exists.
     */
    fun getDrawable(position: Int): Drawable? {
        val drawable  = drawables[position]
        if(drawable != null)
            return drawable
        val states  = constantStates
        if(states != null) {
            val index   = states.indexOfKey(position)
            if (index >= 0) {
                val inflated = states.valueAt(index).newDrawable(resources)
                if(Build.VERSION.SDK_INT >= 23)
                    LayoutDirectionHelper.setLayoutDirection(inflated, layoutDirection)
                val mutated = inflated.mutate()
                mutated.callback    = callback
                drawables[position] = mutated
                // Removes the entry once built so it is not built twice, and clears the map when
                // the last entry goes.
                states.removeAt(index)
                if (states.size() == 0)
                    constantStates = null
                return mutated
            }
        }
        return null
    }

    fun getLookupValue(value: Int): Int {
        // Negative values map to 0 without a search.
        if (value < 0)
            return 0
        val table  = lookupTable
        // Binary search over the table's keys; a miss or a Placeholder.EMPTY value also yields 0.
        val index   = ContainerHelpers.binarySearch(table.size, value, table.keys)
        return if (index >= 0 && table.values[index] !== Placeholder.EMPTY)
            table.values[index] as Int
        else
            0
    }

    /**
     * Returns the index of a drawable matching the specified state set. If not found, returns -1.
     */
    fun indexOfStateSet(stateSet: IntArray): Int {
        // Scans in the order children were added, so the earliest added child whose state set
        // matches wins.
        val stateSets   = stateSets
        val count       = drawableCount
        var i   = 0
        while (i < count) {
            if(StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i
            }
            i ++
        }
        return -1
    }

    /**
     * Union of the container's own configuration bits and those collected from every added child.
     */
    override fun getChangingConfigurations(): Int = baseConfigurations or childConfigurations

    /**
     * Both overloads create a new ContainerDrawable that shares this state object; the second also
     * passes the resources.
     */
    override fun newDrawable(): Drawable = ContainerDrawable(this, null)

    override fun newDrawable(resources: Resources?): Drawable = ContainerDrawable(this, resources)
}
