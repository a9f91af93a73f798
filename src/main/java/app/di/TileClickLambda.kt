package app.di

import android.content.Context
import android.widget.Toast
import uz.genesis.asop.R

/**
 * Click of a home tile: an available section runs [onClick]; an unavailable one (the tile with the
 * "soon" badge) only says so.
 */
class TileClickLambda(
    private val available: Boolean,
    private val onClick: () -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (available) {
            onClick()
        } else {
            Toast.makeText(context, R.string.soon, Toast.LENGTH_SHORT).show()
        }
    }
}
