package app.coroutines2;

import androidx.compose.runtime.Composer;

import app.dispatch2.ComposeUtils;

import app.ui2.ListScreen;

import app.cards5.MapTypeSelector;

import app.ui5.DateRange;

import app.triplist.ItemContainer;
import app.triplist.TripListState;

import app.details.DetailsState;

import androidx.compose.ui.Modifier;
import app.composition.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Cases of SectionContentLambda that nothing in the app starts (the hub is built only with kind 1,
// by TicketScreensKt's TrainInfoCard restart) and that name classes the first commit lacks under any
// name: kind 3 (app.ui2.ListScreen, app.ui5.DateRange), kind 4 and its constructor
// (app.triplist.ItemContainer, TripListState, app.composition.ComposableLambda), kind 6 and the
// other kinds (app.details.DetailsState, app.cards5.MapTypeSelector.mapTypeOptions). Moved here
// unchanged; this file stays out of the build (build/excluded.txt).
final class SectionContentLambdaUnreachedCases {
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
   SectionContentLambdaUnreachedCases(Object first, int firstInt, TripListState second, ComposableLambda third, int secondInt) {
      this.kind = 4;
      this.first = first;
      this.firstInt = firstInt;
      this.second = second;
      this.third = third;
      this.secondInt = secondInt;
   }

   public final Object invoke(Object rawComposer, Object rawChanged) {
      switch(this.kind) {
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
}
