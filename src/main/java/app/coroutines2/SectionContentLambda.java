/*
 * Stores the arguments of a composable call together with its changed and default ints, so the
 * call can be run again as a Function2 with a new Composer. invoke switches on kind, casts the
 * Object slots back, and calls the matching composable with firstInt ORed with 1 and secondInt
 * passed unchanged. Each case returns Unit.INSTANCE.
 */
package app.coroutines2;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui.flow.TicketScreensKt;

import app.ui2.ClickableIconKt;

import app.transit.StationsViewModel;

import app.cards5.ComposableScreens;


import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uz.atto.android.core.models.railways.TrainInfo;

public final class SectionContentLambda implements Function2 {
   /**
    * Selects the case in invoke. The slots must hold the types that case casts to, or invoke
    * throws ClassCastException.
    */
   public final int kind;
   public final Object first;
   /**
    * The stored changed flags. invoke always sets the low bit, so 6 becomes 7 and 7 stays 7.
    */
   public final int firstInt;
   public final Object second;
   public final Object third;
   /**
    * Passed unchanged as the final argument of each call in invoke.
    */
   public final int secondInt;

   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)this.first;
         StationsViewModel viewModel = (StationsViewModel)this.second;
         Function1 action = (Function1)this.third;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         MetroStationComponents.StationSelectionScreen(modifier, viewModel, action, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      case 1: {
         TrainInfo trainInfo = (TrainInfo)this.second;
         Function0 callback = (Function0)this.third;
         Modifier modifier = (Modifier)this.first;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // The modifier is kept in first but passed last, after the train info and callback.
         TicketScreensKt.TrainInfoCard(trainInfo, callback, modifier, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      case 2: {
         Function0 callback = (Function0)this.second;
         Modifier modifier = (Modifier)this.first;
         // The third slot must hold a Color object here, not a function.
         androidx.compose.ui.graphics.Color colors = (androidx.compose.ui.graphics.Color)this.third;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ClickableIconKt.ClickableIcon(callback, modifier, colors, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      // Kinds 3, 4 and 6 (the last) are in SectionContentLambdaUnreachedCases.java.
      case 5: {
         String title = (String)this.second;
         Function0 callback = (Function0)this.third;
         Modifier modifier = (Modifier)this.first;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ComposableScreens.TopBarWithBack(title, callback, modifier, composer, ComposeUtils.updateChangedFlags(this.firstInt | 1), this.secondInt);
         return Unit.INSTANCE;
      }
      default:
         // Any kind not matched above returns Unit without composing anything.
         return Unit.INSTANCE;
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
    * Same layout as the previous constructor, but third accepts any object, so it can hold a
    * non-function value such as the Color kind 2 reads.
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
    * Fixes kind 0 and stores the modifier, view model and action in the slots case 0 reads.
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
