/*
 * A Compose content lambda for one metro station row, where kind selects the layout: 0 renders
 * StationRowWide, 1 renders StationRowCompact and any other value renders StationRow, each with
 * the same station, modifier and composer.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.stations.MetroStation;

public final class MetroStationContent implements Function2 {

  public final int kind;
  public final MetroStation station;
  public final androidx.compose.ui.Modifier modifier;

  public MetroStationContent(
      MetroStation station,
      androidx.compose.ui.Modifier modifier,
      int changed,
      int kind) {
    this.kind = kind;
    this.station = station;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Every branch uses b3.c_2.K(1). changedArg is never read, so the flags passed on do not
    // depend on the caller.
    switch (kind) {
      case 0: {
        int updatedChanged = b3.c_2.K(1);
        TransitComposablesKt.StationRowWide(station, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      case 1: {
        int updatedChanged = b3.c_2.K(1);
        TransitComposablesKt.StationRowCompact(station, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      default: {
        int updatedChanged = b3.c_2.K(1);
        TransitComposablesKt.StationRow(station, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
      }
    }
  }
}
