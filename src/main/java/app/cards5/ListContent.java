/*
 * A Compose content lambda that renders ComposableScreens.ClusteredMarkers for a list of items, an
 * item content lambda and a spacing value.
 */
package app.cards5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {

  public final List items;
  public final Function2 itemContent;
  public final float spacing;

  public ListContent(List locations, Function2 itemContent, float spacing, int changed) {
    this.items = locations;
    this.itemContent = itemContent;
    this.spacing = spacing;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // This lambda casts composerArg to b3.p_2 rather than to the androidx Composer, so callers
    // must supply that type.
    b3.p_2 composer = (b3.p_2) composerArg;
    // The flags are always b3.c_2.K(1), whatever changedArg holds.
    int updatedChanged = b3.c_2.K(1);
    ComposableScreens.ClusteredMarkers(items, itemContent, spacing, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
