package graphics

/** A drawable that hosts another's callbacks (invalidateSelf, scheduleSelf, unscheduleSelf). */
typealias DrawableHost = android.graphics.drawable.Drawable
