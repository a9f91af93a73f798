/*
 * Function2 that stores the arguments of one TerminalMapScreen call and replays them whenever it
 * is invoked with a composer. invoke returns Unit after the call.
 */
package app.compose2;

import app.flow4.CardDetails2;
import app.topbar.TopBarState;

import app.dispatch2.c_2;
import app.dispatch2.p_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TerminalsScaffold implements Function2 {
  public final Function0 onBack;
  
  public final Function0 onRefresh;
  
  public final Function2 bottomBar;
  
  public final CardDetails2 mapState;
  
  public final boolean isLoading;
  
  public final TopBarState topBarState;
  
  public final List items;
  
  public final TerminalsViewModel pagerState;
  
  public TerminalsScaffold(Function0 onBack, Function0 onRefresh, Function2 bottomBar, CardDetails2 mapState, boolean isLoading, TopBarState topBarState, List items, TerminalsViewModel pagerState, int $changed) {
    this.onBack = onBack;
    this.onRefresh = onRefresh;
    this.bottomBar = bottomBar;
    this.mapState = mapState;
    this.isLoading = isLoading;
    this.topBarState = topBarState;
    this.items = items;
    this.pagerState = pagerState;
  }
  
  @Override
  public final Object invoke(Object $composer, Object $changed) {
    // Any composer that is not a p_2 throws ClassCastException here.
    p_2 composer = (p_2)$composer;
    // The flags passed on come from c_2.K(1), not from the $changed argument.
    int changedFlags = c_2.K(1);
    // The argument order matches the constructor, with the flags last.
    TerminalMapScreenKt.TerminalMapScreen(onBack, onRefresh, bottomBar, mapState, isLoading, topBarState, items, pagerState, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
