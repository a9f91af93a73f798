package app.coroutines2;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.ui.flow.TicketScreensKt;

import app.ui2.ClickableIconKt;
import app.ui2.ListScreen;

import app.transit.StationsViewModel;

import app.cards5.ComposableScreens;
import app.cards5.MapTypeSelector;

import app.ui5.DateRange;

import app.triplist.ItemContainer;
import app.triplist.TripListState;

import app.details.DetailsState;
import app.styling.ColorDefaults;

import androidx.compose.ui.Modifier;
import app.composition.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uz.atto.android.core.models.railways.TrainInfo;

/**
 * Two-argument composable adapter keyed by kind. The two int fields usually carry the callee's
 * changed mask and its trailing int argument.
 */
public final class SectionContentLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final int firstInt;
   public final Object second;
   public final Object third;
   public final int secondInt;

   /**
    * The only constructor that yields kind 4. Here firstInt is data for renderItems and secondInt
    * is the changed mask.
    */
   public SectionContentLambda(Object first, int firstInt, TripListState second, ComposableLambda third, int secondInt) {
      this.kind = 4;
      this.first = first;
      this.firstInt = firstInt;
      this.second = second;
      this.third = third;
      this.secondInt = secondInt;
   }

   /**
    * The second argument must be a boxed Integer. It is unboxed and never used; the mask comes
    * from the stored ints instead.
    */
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)this.first;
         StationsViewModel viewModel = (StationsViewModel)this.second;
         Function1 action = (Function1)this.third;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // Bit 0 is always ORed into the stored mask. For example, a stored 6 becomes 7. The
         // secondInt goes through as the last argument unchanged.
         MetroStationComponents.StationSelectionScreen(modifier, viewModel, action, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      case 1: {
         TrainInfo trainInfo = (TrainInfo)this.second;
         Function0 callback = (Function0)this.third;
         Modifier modifier = (Modifier)this.first;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         TicketScreensKt.TrainInfoCard(trainInfo, callback, modifier, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      case 2: {
         Function0 callback = (Function0)this.second;
         Modifier modifier = (Modifier)this.first;
         ColorDefaults colors = (ColorDefaults)this.third;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ClickableIconKt.ClickableIcon(callback, modifier, colors, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      case 3: {
         DateRange dateRange = (DateRange)this.second;
         Modifier modifier = (Modifier)this.first;
         Function3 content = (Function3)this.third;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ListScreen.ListContent(dateRange, modifier, content, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      case 4: {
         TripListState state = (TripListState)this.second;
         ComposableLambda content = (ComposableLambda)this.third;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // For kind 4 the roles swap: secondInt is the mask, and firstInt goes to renderItems as a
         // plain argument.
         int flags = ComposeUtils.updateChangedFlags(this.secondInt | 1);
         ItemContainer.renderItems(this.first, this.firstInt, state, content, composer, flags);
         return Unit.INSTANCE;
      }
      case 5: {
         String title = (String)this.second;
         Function0 callback = (Function0)this.third;
         Modifier modifier = (Modifier)this.first;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ComposableScreens.TopBarWithBack(title, callback, modifier, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      // Handles kind 6 and any other value not listed above.
      default: {
         DetailsState detailsState = (DetailsState)this.second;
         Function1 action = (Function1)this.third;
         Modifier modifier = (Modifier)this.first;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         MapTypeSelector.mapTypeOptions(detailsState, action, modifier, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Stores kind as given. The function value (kotlin.Function) is kept in third and cast per case at invoke time.
    */
   public SectionContentLambda(Object second, kotlin.Function third, Modifier first, int firstInt, int secondInt, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Generic form for the kinds that read the modifier from first and the payload from second and
    * third.
    */
   public SectionContentLambda(Object second, Modifier first, Object third, int firstInt, int secondInt, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Fixes kind at 0, for the station selection screen.
    */
   public SectionContentLambda(Modifier first, StationsViewModel second, Function1 third, int firstInt, int secondInt) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }
}
