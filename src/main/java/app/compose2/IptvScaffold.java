/*
 * Composable lambda that puts the terminals screen content inside a scaffold call. The constructor
 * only stores the scaffold state, the callbacks, the item list and the state holders. invoke
 * builds a TerminalsScreenContent from every stored value except scaffoldState and wraps it
 * through j3.j_2.e. It then passes that wrapped content to s3_2.a together with scaffoldState and
 * ComposeSingletons.composableLambda. When composer.S returns false, invoke calls composer.V
 * instead and nothing is built.
 */
package app.compose2;

import app.camera.CameraController;
import app.topbar.TopBarState;

import app.dispatch2.f1_2;
import app.dispatch2.w_2;
import app.dispatch2.z2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui5.s3_2;
import app.ui5.u3_2;

public final class IptvScaffold implements Function2 {
  public final u3_2 scaffoldState;
  
  public final Function0 onRefresh;
  
  public final Function0 drawerContent;
  
  public final List items;
  
  public final Function2 bottomBar;
  
  public final CameraController scope;
  
  public final CoroutineScope coroutineScope;
  
  public final boolean isVisible;
  
  public final TopBarState topBarState;
  
  public final z2_2 sheetState;
  
  public final f1_2 errorState;
  
  public final f1_2 loadingState;
  
  public final z2_2 retryState;
  
  public IptvScaffold(u3_2 scaffoldState, Function0 onRefresh, Function0 drawerContent, List items, Function2 bottomBar, CameraController scope, CoroutineScope coroutineScope, boolean isVisible, TopBarState topBarState, f1_2 sheetState, f1_2 errorState, f1_2 loadingState, f1_2 retryState) {
    this.scaffoldState = scaffoldState;
    this.onRefresh = onRefresh;
    this.drawerContent = drawerContent;
    this.items = items;
    this.bottomBar = bottomBar;
    this.scope = scope;
    this.coroutineScope = coroutineScope;
    this.isVisible = isVisible;
    this.topBarState = topBarState;
    this.sheetState = sheetState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.retryState = retryState;
  }
  
  @Override
  public final Object invoke(Object $composer, Object $changed) {
    w_2 composer = (w_2)$composer;
    int it = ((Integer)$changed).intValue();
    // z is false only when the low two bits of the flags equal 2: it = 6 gives 6 & 3 = 2, so z is
    // false, while it = 1 gives 1, so z is true.
    boolean z = (it & 0x3) != 2;
    if (composer.S(it & 1, z)) {
      // The number passed to j3.j_2.e must stay fixed, because it keys this lambda across
      // invocations.
      j3.d_2 content = j3.j_2.e(-1857895150, new TerminalsScreenContent(onRefresh, drawerContent, items, bottomBar, scope, coroutineScope, isVisible, topBarState, sheetState, errorState, loadingState, retryState), composer);
      int changedFlags = 24576;
      int defaultFlags = 131053;
      // The wrapped content goes in the last content slot of s3_2.a, and the two flag values are
      // passed through unchanged.
      s3_2.a(null, scaffoldState, null, null, ComposeSingletons.composableLambda, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, changedFlags, defaultFlags);
    } else {
      composer.V();
    } 
    // Unit is returned on both branches.
    return Unit.INSTANCE;
  }
}
