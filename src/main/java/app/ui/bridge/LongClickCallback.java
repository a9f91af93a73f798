/*
 * A long-click listener whose every variant returns true, so each long press counts as handled and
 * the view does no default long-click handling. Variant 1 fetches the seat screen's no-end-corner
 * shape and discards it. The other variants do nothing except return.
 */
package app.ui.bridge;

import android.view.View;

import androidx.compose.ui.graphics.Shape;

import app.ui.flow.SeatSelectionScreenKt;

import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;

public final class LongClickCallback implements View.OnLongClickListener {
    public final int variant;

    public LongClickCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.variant;
        switch (i) {
            case 0: {
                int init = ESimActivity.$r8$clinit;
                return true;
            }
            case 1: {
                // The seat screen's one public shape (its file class holds no field named seatShape).
                Shape shape = SeatSelectionScreenKt.getNoEndCornerShape();
                return true;
            }
            // Variants 2 and 3 leave the switch and reach the same final return true.
            case 2:
                break;
            case 3: {
                int init = IptvActivity.$r8$clinit;
                break;
            }
            default: {
                int init = CinemasActivity.$r8$clinit;
                return true;
            }
        }
        return true;
    }
}
