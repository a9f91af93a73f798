/*
 * Composes a lazy list by first recording, per argument, whether it changed since the last pass,
 * then replacing omitted arguments with null, and, unless every tracked argument is unchanged,
 * building or reusing cached helpers before handing them to ItemContainer.render. The helpers are
 * an item provider derived from state and the latest content lambda, a ScrollCallback for
 * semantics, a composition coroutine scope, a LazyLayoutMeasure, and, only when scrolling is
 * enabled, a ScrollKeyProvider. Each is rebuilt only when the arguments it depends on change.
 * rememberedValue takes no key, so each cached value is matched to its call purely by position,
 * and reordering those calls would hand values to the wrong reader.
 */
package app.common;

import app.fenrafen.ToggleAction;
import app.compose4.ItemFactory;
import app.compose4.ItemHolder;
import app.compose4.PaddingValues;
import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.ComposerImpl;
import app.dispatch2.EmptyMarker;
import app.dispatch2.IntHolder;
import app.dispatch2.MutableState;
import app.dispatch2.RecomposeScope;
import app.dispatch2.StateRef;
import app.dispatch2.StateValue2;
import app.dispatch2.SwitchedFunction0;
import app.ui3.DualLambda;
import compositionlocals.CompositionLocals;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import lazylayout.ContainerSlot;
import lazylayout.EmptyContainer;
import lazylayout.ItemContainer;
import lazylayout.LazyLayoutItem;
import lazylayout.ScrollSemantics;
import lazylist.DatePickerState;
import lazylist.LazyLayoutMeasure;
import lazylist.ScrollCallback;
import lazylist.ScrollKeyProvider;
import localvalue.LocalValueHolder;
import modifier.Alignment2;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import kotlin.reflect.KProperty0;
import scrolleffect.ItemParams;
import scrolling.LayoutOrientation;
import scrolling.ScrollPosition;

public abstract class LazyLayoutComposable {
   /**
    * changed carries the caller's state for the first ten arguments in 3-bit slots above bit 0:
    * maxSize in bits 1-3, state in 4-6, and so on. changed1 restarts at itemFactory, with content
    * in bits 10-12. Bits 9-12 of defaultsMask mark verticalAlignment, itemFactory,
    * horizontalAlignment and itemHolder as omitted.
    */
   public static final void renderLazyListItem(Modifier maxSize, DatePickerState state, PaddingValues contentPadding, boolean isVertical, ScrollPosition scrollPosition, boolean scrollEnabled, ItemParams other, VerticalAlignment verticalAlignment, ItemFactory itemFactory, Alignment2 horizontalAlignment, ItemHolder itemHolder, Function1 content, Composer composer, int changed, int changed1, int defaultsMask) {
      ComposerImpl $composer = (ComposerImpl)composer;
      // Opens a group that must be closed by endRestartGroup on every path, including the skipped
      // one.
      $composer.startRestartGroup(924924659);
      int intViewMask;
      // A slot the caller left at 0 (unknown) is resolved by asking the composer: 4 means it
      // differs from the last pass and 2 means it matches. For example, an unchanged maxSize
      // leaves bits 1-2 as 2, while a nonzero slot from the caller is copied through.
      if ((changed & 6) == 0) {
         intViewMask = ($composer.changed(maxSize) ? 4 : 2) | changed;
      } else {
         intViewMask = changed;
      }

      if ((changed & 48) == 0) {
         intViewMask |= $composer.changed(state) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         intViewMask |= $composer.changed(contentPadding) ? 256 : 128;
      }

      // this slot belongs to a parameter that is always false here
      if ((changed & 3072) == 0) {
         intViewMask |= $composer.changedBoolean(false) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         intViewMask |= $composer.changedBoolean(isVertical) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         intViewMask |= $composer.changed(scrollPosition) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         intViewMask |= $composer.changedBoolean(scrollEnabled) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         intViewMask |= $composer.changed(other) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         // Slot 8 has no matching argument, so it is marked unchanged without a composer check and
         // is cleared again after the defaults step.
         intViewMask |= 33554432;
      }

      if ((defaultsMask & 512) != 0) {
         // An omitted verticalAlignment gets both low slot bits (value 3). It then counts as
         // unchanged for skipping and is never passed to the composer for comparison in the
         // measure check.
         intViewMask |= 805306368;
      } else if ((changed & 805306368) == 0) {
         intViewMask |= $composer.changed(verticalAlignment) ? 536870912 : 268435456;
      }

      int intContentEndMask;
      if ((defaultsMask & 1024) != 0) {
         intContentEndMask = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         intContentEndMask = changed1 | ($composer.changed(itemFactory) ? 4 : 2);
      } else {
         intContentEndMask = changed1;
      }

      if ((defaultsMask & 2048) != 0) {
         intContentEndMask |= 48;
      } else if ((changed1 & 48) == 0) {
         intContentEndMask |= $composer.changed(horizontalAlignment) ? 32 : 16;
      }

      if ((defaultsMask & 4096) != 0) {
         intContentEndMask |= 384;
      } else if ((changed1 & 384) == 0) {
         intContentEndMask |= $composer.changed(itemHolder) ? 256 : 128;
      }

      // The content lambda is compared with changedLambda rather than changed.
      if ((changed1 & 3072) == 0) {
         intContentEndMask |= $composer.changedLambda(content) ? 2048 : 1024;
      }

      // 306783378 sets the low 'unchanged' bit of each of the ten slots, and 1170 does the same
      // for four. The body runs if bit 0 is set or any slot lacks that bit. For example, a changed
      // state sets bit 5 instead of bit 4, so the masked value differs and composition proceeds.
      if ($composer.shouldExecute(intViewMask & 1, (intViewMask & 306783379) != 306783378 || (intContentEndMask & 1171) != 1170)) {
         $composer.startDefaults();
         int maskedViewMask;
         // When bit 0 is set and defaults are still valid, the defaults group is skipped and
         // omitted arguments keep what was passed. Otherwise each argument flagged in defaultsMask
         // becomes null.
         if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            maskedViewMask = intViewMask & 0xf1ffffff;
         } else {
            maskedViewMask = intViewMask & 0xf1ffffff;
            if ((defaultsMask & 512) != 0) {
               verticalAlignment = null;
            }

            if ((defaultsMask & 1024) != 0) {
               itemFactory = null;
            }

            if ((defaultsMask & 2048) != 0) {
               horizontalAlignment = null;
            }

            if ((defaultsMask & 4096) != 0) {
               itemHolder = null;
            }
         }

         $composer.endDefaults();
         // Shifting by 3 moves state's slot from bits 4-6 into bits 1-3, the position the
         // composite tests below read first.
         int stateMask = maskedViewMask >> 3;
         int stateBits = stateMask & 14;
         // The content slot (changed1 bits 10-12, shifted by 6) lands in bits 4-6 beside state,
         // but only the state part is tested next.
         int providerMask = stateBits | intContentEndMask >> 6 & 112;
         // Holding content in mutable state lets the cached provider see a new lambda without
         // being rebuilt, because only state invalidates it.
         MutableState latestContent = ComposeUtils.rememberMutable(content, $composer);
         // Slot value 0 gives 0^6 = 6 > 4 and asks changed(state). Value 2 gives 4, which is not
         // above 4, so the result is false. Value 4 is caught by the second test and makes the
         // provider invalid outright.
         boolean providerInvalid = ((providerMask & 14) ^ 6) > 4 && $composer.changed(state) || (providerMask & 6) == 4;
         Object remembered = $composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // A first pass returns the EMPTY marker, which forces construction even when nothing
         // reports a change.
         if (providerInvalid || remembered == empty) {
            androidx.compose.foundation.lazy.b_2 itemScope = new androidx.compose.foundation.lazy.b_2();
            itemScope.a = new IntHolder(Integer.MAX_VALUE);
            itemScope.b = new IntHolder(Integer.MAX_VALUE);
            ComposeUtils.trackCompose();
            EmptyMarker policy = EmptyMarker.INSTANCE;
            StateRef contentState = ComposeUtils.createState(policy, new ToggleAction(latestContent, 1));
            ComposeUtils.trackCompose();
            Class<StateValue2> valueClass = StateValue2.class;
            // providerState is layered on contentState, state and itemScope, and the cached object
            // exposes it through a getter named getValue that is read as a KProperty0.
            StateRef providerState = ComposeUtils.createState(policy, new SwitchedFunction0(contentState, state, itemScope, 19));
            remembered = new kotlinx.coroutines.internal.k_2(0, 1, valueClass, providerState, "value", "getValue()Ljava/lang/Object;");
            $composer.updateRememberedValue(remembered);
         }

         KProperty0 itemProvider = (KProperty0)remembered;
         int alignmentMask = maskedViewMask >> 9;
         // state sits in bits 1-3 and isVertical (bits 13-15 shifted by 9) in bits 4-6, so the
         // semantics object is rebuilt when either changes.
         int orientationMask = stateBits | alignmentMask & 112;
         boolean orientationStateChanged = ((orientationMask & 14) ^ 6) > 4 && $composer.changed(state) || (orientationMask & 6) == 4;
         boolean semanticsInvalid = (((orientationMask & 112) ^ 48) > 32 && $composer.changedBoolean(isVertical) || (orientationMask & 48) == 32) | orientationStateChanged;
         Object rememberedSemantics = $composer.rememberedValue();
         if (semanticsInvalid || rememberedSemantics == empty) {
            rememberedSemantics = new ScrollCallback(state, isVertical, 0);
            $composer.updateRememberedValue(rememberedSemantics);
         }

         ScrollSemantics semanticState = (ScrollSemantics)rememberedSemantics;
         Object rememberedScope = $composer.rememberedValue();
         // The scope has no invalidation test and is created once for this position, surviving
         // every later pass.
         if (rememberedScope == empty) {
            rememberedScope = ComposeUtils.createCompositionCoroutineScope(kotlin.coroutines.g_2.a, $composer);
            $composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         LocalValueHolder localState = (LocalValueHolder)$composer.consume(CompositionLocals.LOCAL_HOLDER);
         // containerSlot is EmptyContainer.INSTANCE when LOCAL_FLAG reads false, and null
         // otherwise.
         ContainerSlot containerSlot = !((Boolean)$composer.consume(CompositionLocals.LOCAL_FLAG)).booleanValue() ? EmptyContainer.INSTANCE : null;
         int shiftedContentMask = intContentEndMask << 18;
         // This regroups slots so that state is slot 1, contentPadding 2, the constant false 3,
         // isVertical 4, verticalAlignment 6, horizontalAlignment 7, itemHolder 8 and itemFactory
         // 9. itemFactory moves from changed1 bits 1-3 to bits 28-30.
         int measureMask = maskedViewMask & 0xfff0 | alignmentMask & 0x380000 | shiftedContentMask & 0x1c00000 | shiftedContentMask & 0xe000000 | intContentEndMask << 27 & 0x70000000;
         // The non-short-circuit | evaluates every term, so each composer check runs even after an
         // earlier one already reported a change.
         boolean measureInvalid = (((measureMask & 0x70) ^ 0x30) > 32 && $composer.changed(state) || (measureMask & 0x30) == 32)
               | (((measureMask & 0x380) ^ 0x180) > 256 && $composer.changed(contentPadding) || (measureMask & 0x180) == 256)
               | (((measureMask & 0x1c00) ^ 0xc00) > 2048 && $composer.changedBoolean(false) || (measureMask & 0xc00) == 2048)
               | (((measureMask & 0xe000) ^ 0x6000) > 16384 && $composer.changedBoolean(isVertical) || (measureMask & 0x6000) == 16384)
               | $composer.changedInt(0)
               | (((measureMask & 0x380000) ^ 0x180000) > 1048576 && $composer.changed(verticalAlignment) || (measureMask & 0x180000) == 1048576)
               | (((measureMask & 0x1c00000) ^ 0xc00000) > 8388608 && $composer.changed(horizontalAlignment) || (measureMask & 0xc00000) == 8388608)
               | (((measureMask & 0xe000000) ^ 0x6000000) > 67108864 && $composer.changed(itemHolder) || (measureMask & 0x6000000) == 67108864)
               | (((measureMask & 0x70000000) ^ 0x30000000) > 536870912 && $composer.changed(itemFactory) || (measureMask & 0x30000000) == 536870912)
               | $composer.changed(localState) | $composer.changed(containerSlot);
         Object rememberedMeasure = $composer.rememberedValue();
         if (measureInvalid || rememberedMeasure == empty) {
            rememberedMeasure = new LazyLayoutMeasure(state, isVertical, contentPadding, itemProvider, itemFactory, itemHolder, scope, localState, containerSlot, verticalAlignment, horizontalAlignment);
            $composer.updateRememberedValue(rememberedMeasure);
         }

         LazyLayoutItem lazyLayoutItem = (LazyLayoutItem)rememberedMeasure;
         LayoutOrientation orientation;
         if (isVertical) {
            orientation = LayoutOrientation.Vertical;
         } else {
            orientation = LayoutOrientation.Horizontal;
         }

         Modifier scrollModifier;
         if (scrollEnabled) {
            // Each branch opens a group with its own key, so toggling scrollEnabled swaps the
            // group and the cached ScrollKeyProvider is not read by the other branch. The empty
            // group keeps the structure matched.
            $composer.startReplaceableGroup(-2077085864);
            // The key provider is rebuilt when state's slot (bits 1-3 of stateMask) reports a
            // change.
            boolean keyProviderInvalid = (((stateMask & 14) ^ 6) > 4 && $composer.changed(state) || (stateMask & 6) == 4) | $composer.changedInt(0);
            Object rememberedKeys = $composer.rememberedValue();
            if (keyProviderInvalid || rememberedKeys == empty) {
               rememberedKeys = new ScrollKeyProvider(state);
               $composer.updateRememberedValue(rememberedKeys);
            }

            scrollModifier = androidx.compose.foundation.lazy.layout.a_2.a((ScrollKeyProvider)rememberedKeys, state.lazyState, orientation);
            $composer.endReplaceableGroup(false);
         } else {
            $composer.startReplaceableGroup(-2076657041);
            $composer.endReplaceableGroup(false);
            // No scroll behaviour is added to the chain when scrolling is disabled.
            scrollModifier = ModifierCompanion.INSTANCE;
         }

         // Modifiers apply in chain order: maxSize, state's start and end padding, the semantics
         // modifier built from itemProvider and semanticState, the scroll modifier, then state's
         // spacing insets.
         ItemContainer.render(itemProvider, androidx.compose.foundation.a_2.j(androidx.compose.foundation.lazy.layout.a_2.b(maxSize.then(state.startPadding).then(state.endPadding), itemProvider, semanticState, orientation, scrollEnabled).then(scrollModifier).then(state.spacing.insets), state, orientation, scrollEnabled, scrollPosition, state.userScrollEnabled, false, other, null), state.layoutInfo, lazyLayoutItem, $composer, 0);
      } else {
         // When nothing changed, the previous output is kept as is.
         $composer.skipToGroupEnd();
      }

      RecomposeScope recomposeScope = $composer.endRestartGroup();
      // The returned scope stores a DualLambda holding every argument and all three masks, so this
      // call can be repeated with the same inputs.
      if (recomposeScope != null) {
         recomposeScope.block = new DualLambda(maxSize, state, contentPadding, isVertical, scrollPosition, scrollEnabled, other, verticalAlignment, itemFactory, horizontalAlignment, itemHolder, content, changed, changed1, defaultsMask);
      }
   }
}
