/*
 * One Kotlin two-argument function serves six call sites, chosen by kind. Kinds 0, 1, 2 and 4
 * treat the arguments as a composer and an unused number, and re-invoke one composable screen with
 * the values held in the generic fields and b3.c_2.K(flags | 1). Kinds 3 and 5 treat the arguments
 * as a SubcomposeLayout scope and its constraints. They subcompose and measure the top bar,
 * snackbar, Fab, bottom bar and main content slots in that order, write the inner padding into
 * shared state, and pass the placeables and offsets to util.BitMixer.layout.
 */
package app.ui.flow;

import java.util.ArrayList;
import java.util.List;

import placement.PlacementSlot;

/**
 * The seven Object fields hold different types for each kind. The cast in each invoke branch must
 * match the field that the constructor used, or a ClassCastException is thrown when invoke runs.
 */
public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object fourth;
    public final Object state;
    /**
     * In the composable kinds flags is ORed with 1 and passed through b3.c_2.K. In kinds 3 and 5
     * it picks the Fab's horizontal position: 0, 2 (and also 3 in kind 5), or centred for any
     * other value.
     */
    public final int flags;

    /**
     * General constructor whose caller supplies kind; branches 0 and 1 use it. They cast third to
     * Locale or String and fourth to Function0 or Function1, and these types fit the Serializable
     * and kotlin.Function parameters.
     */
    public ScreenContentLambda3(
            Object first,
            Object second,
            java.io.Serializable third,
            kotlin.jvm.functions.Function0 firstCallback,
            kotlin.jvm.functions.Function0 secondCallback,
            kotlin.Function fourth,
            n3.q_2 state,
            int flags,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fourth = fourth;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind is fixed at construction, and the default branch handles 5 and any value not
        // listed.
        switch (this.kind) {
            // Kind 0 passes the two Station values, the Locale and three click callbacks to
            // TravelSearchForm in field order first, second, third, firstCallback, secondCallback,
            // fourth.
            case 0: {
                uz.atto.android.core.models.bus_tickets.Station from = (uz.atto.android.core.models.bus_tickets.Station) this.first;
                uz.atto.android.core.models.bus_tickets.Station to = (uz.atto.android.core.models.bus_tickets.Station) this.second;
                java.util.Locale locale = (java.util.Locale) this.third;
                kotlin.jvm.functions.Function0 onFromClick = (kotlin.jvm.functions.Function0) this.firstCallback;
                kotlin.jvm.functions.Function0 onToClick = (kotlin.jvm.functions.Function0) this.secondCallback;
                kotlin.jvm.functions.Function0 onDateClick = (kotlin.jvm.functions.Function0) this.fourth;
                n3.q_2 modifier = (n3.q_2) this.state;
                b3.p_2 composer = (b3.p_2) o;
                ((Number) o1).intValue();
                // flags | 1 sets the lowest bit before the value goes through b3.c_2.K; for flags
                // 6 the input is 7.
                int updated = b3.c_2.K(this.flags | 1);
                app.ui.flow.TravelSearchKt.TravelSearchForm(from, to, locale, onFromClick, onToClick, onDateClick, modifier, composer, updated);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 uses the same slots as kind 0, but fourth holds a Function1 change callback
            // for SeatSelectionScreen.
            case 1: {
                uz.atto.android.core.models.railways.TrainCar car = (uz.atto.android.core.models.railways.TrainCar) this.first;
                app.railways.SeatsState seats = (app.railways.SeatsState) this.second;
                String schema = (String) this.third;
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) this.firstCallback;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.secondCallback;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.fourth;
                n3.q_2 modifier = (n3.q_2) this.state;
                b3.p_2 composer = (b3.p_2) o;
                ((Number) o1).intValue();
                int updated = b3.c_2.K(this.flags | 1);
                app.ui.flow.SeatSelectionScreenKt.SeatSelectionScreen(car, seats, schema, onSelect, onBack, onChange, modifier, composer, updated);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 2 takes its Function2 content from secondCallback and the confirm callback from
            // firstCallback, matching where the kind-2 constructor stores them.
            case 2: {
                uz.atto.android.core.models.cards.TransportCard card = (uz.atto.android.core.models.cards.TransportCard) this.first;
                uz.atto.android.core.models.fares.FareDetails details = (uz.atto.android.core.models.fares.FareDetails) this.second;
                uz.atto.android.core.models.fares.MonthlyFare fare = (uz.atto.android.core.models.fares.MonthlyFare) this.third;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.secondCallback;
                q2.r2 repository = (q2.r2) this.fourth;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.firstCallback;
                n3.q_2 modifier = (n3.q_2) this.state;
                b3.p_2 composer = (b3.p_2) o;
                ((Number) o1).intValue();
                int updated = b3.c_2.K(this.flags | 1);
                actions.FareScreens.MonthlyFareScreen(card, details, fare, content, repository, onConfirm, modifier, composer, updated);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 3 lays out from lists. Each slot may yield any number of measurables, and each
            // size used below is the largest among them, or a fallback when the slot yielded none.
            case 3: {
                kotlin.jvm.functions.Function2 topBar = (kotlin.jvm.functions.Function2) this.first;
                j3.d_2 snackbar = (j3.d_2) this.second;
                kotlin.jvm.functions.Function2 fab = (kotlin.jvm.functions.Function2) this.third;
                s1.f1_2 insets = (s1.f1_2) this.firstCallback;
                q2.r3_2 scaffoldState = (q2.r3_2) this.secondCallback;
                kotlin.jvm.functions.Function2 bottomBar = (kotlin.jvm.functions.Function2) this.fourth;
                j3.d_2 mainContent = (j3.d_2) this.state;
                // Here invoke's first argument is the SubcomposeLayout scope and its second the
                // incoming constraints, unlike the composable kinds.
                l4.t1_2 $this$SubcomposeLayout = (l4.t1_2) o;
                l5.a_2 constraints = (l5.a_2) o1;

                float contentPadding = q2.s3_2.b;
                // containerWidth and containerHeight come from the incoming constraints and also
                // become the final size passed to util.BitMixer.layout.
                int containerWidth = l5.a_2.i(constraints.a);
                int containerHeight = l5.a_2.h(constraints.a);
                // The top bar and bottom bar are measured with looseConstraints directly. The
                // snackbar and Fab use it adjusted for insets, and the main content uses it
                // adjusted by contentHeight.
                long looseConstraints = l5.a_2.b(constraints.a, 0, 0, 0, 0, 10);
                List topBarMeasurables = $this$SubcomposeLayout.o(
                        q2.t3_2.TopBar,
                        topBar
                );
                // Each measurable in the TopBar slot is measured once, and topBarPlaceables keeps
                // the list order.
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarMeasurableCount = topBarMeasurables.size();

                for (int topBarIndex = 0; topBarIndex < topBarMeasurableCount; topBarIndex++) {
                    topBarPlaceables.add(((l4.s0_2) topBarMeasurables.get(topBarIndex)).p(looseConstraints));
                }

                // A linear scan keeps the placeable with the largest i. The strict < keeps the
                // first of equal values, so for i values 56, 64, 64 the one at index 1 wins. The
                // loop runs over indices 1 through the value C returns, and a single element skips
                // it.
                l4.g1_2 topBarPlaceable = null;
                if (!topBarPlaceables.isEmpty()) {
                    l4.g1_2 tallestTopBar = (l4.g1_2) topBarPlaceables.get(0);
                    int maxTopBarHeight = tallestTopBar.i;
                    int lastTopBarIndex = kotlin.collections.CollectionsKt.C(topBarPlaceables);

                    if (1 <= lastTopBarIndex) {
                        int topBarIndex = 1;
                        l4.g1_2 placeable = tallestTopBar;
                        while (true) {
                            l4.g1_2 candidate = (l4.g1_2) topBarPlaceables.get(topBarIndex);
                            int candidateHeight = candidate.i;
                            if (maxTopBarHeight < candidateHeight) {
                                placeable = candidate;
                                maxTopBarHeight = candidateHeight;
                            }
                            if (topBarIndex == lastTopBarIndex) {
                                break;
                            }
                            topBarIndex++;
                        }
                        topBarPlaceable = placeable;
                    } else {
                        topBarPlaceable = tallestTopBar;
                    }
                }

                // Zero when the TopBar slot yielded no placeables, so contentHeight below is then
                // the full container height.
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.i : 0;

                List snackbarMeasurables = $this$SubcomposeLayout.o(
                        q2.t3_2.Snackbar,
                        snackbar
                );
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarMeasurableCount = snackbarMeasurables.size();

                for (int snackbarIndex = 0; snackbarIndex < snackbarMeasurableCount; snackbarIndex++) {
                    // l5.b_2.i adjusts looseConstraints by minus the sum of insets.d and insets.a
                    // and by minus insets.b, all read in the current layout direction.
                    snackbarPlaceables.add(((l4.s0_2) snackbarMeasurables.get(snackbarIndex)).p(
                            l5.b_2.i(
                                    -insets.d($this$SubcomposeLayout, $this$SubcomposeLayout.getLayoutDirection())
                                            - insets.a($this$SubcomposeLayout, $this$SubcomposeLayout.getLayoutDirection()),
                                    looseConstraints,
                                    -insets.b($this$SubcomposeLayout)
                            )
                    ));
                }

                // Same largest-i selection as for the top bar; snackbarHeight falls back to 0 when
                // there is no snackbar placeable.
                l4.g1_2 snackbarPlaceable = null;
                if (!snackbarPlaceables.isEmpty()) {
                    l4.g1_2 tallestSnackbar = (l4.g1_2) snackbarPlaceables.get(0);
                    int maxSnackbarHeight = tallestSnackbar.i;
                    int lastSnackbarIndex = kotlin.collections.CollectionsKt.C(snackbarPlaceables);

                    if (1 <= lastSnackbarIndex) {
                        int snackbarIndex = 1;
                        l4.g1_2 placeable = tallestSnackbar;
                        while (true) {
                            l4.g1_2 candidate = (l4.g1_2) snackbarPlaceables.get(snackbarIndex);
                            int candidateHeight = candidate.i;
                            if (maxSnackbarHeight < candidateHeight) {
                                placeable = candidate;
                                maxSnackbarHeight = candidateHeight;
                            }
                            if (snackbarIndex == lastSnackbarIndex) {
                                break;
                            }
                            snackbarIndex++;
                        }
                        snackbarPlaceable = placeable;
                    } else {
                        snackbarPlaceable = tallestSnackbar;
                    }
                }

                int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.i : 0;

                List fabMeasurables = $this$SubcomposeLayout.o(
                        q2.t3_2.Fab,
                        fab
                );
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabMeasurableCount = fabMeasurables.size();

                // Fab placeables get the same inset-adjusted constraints as the snackbar.
                for (int fabIndex = 0; fabIndex < fabMeasurableCount; fabIndex++) {
                    fabPlaceables.add(((l4.s0_2) fabMeasurables.get(fabIndex)).p(
                            l5.b_2.i(
                                    -insets.d($this$SubcomposeLayout, $this$SubcomposeLayout.getLayoutDirection())
                                            - insets.a($this$SubcomposeLayout, $this$SubcomposeLayout.getLayoutDirection()),
                                    looseConstraints,
                                    -insets.b($this$SubcomposeLayout)
                            )
                    ));
                }

                // Stays null when the Fab slot is empty, or when the largest a or the largest i
                // among its placeables is zero.
                PlacementSlot fabPlacement = null;

                if (!fabPlaceables.isEmpty()) {
                    // Width and height are picked in two separate scans, so they can come from
                    // different placeables. With (a, i) pairs of (100, 40) and (60, 90), fabWidth
                    // is 100 and fabHeight is 90.
                    l4.g1_2 fabWidthPlaceable = null;
                    if (!fabPlaceables.isEmpty()) {
                        l4.g1_2 tallestFab = (l4.g1_2) fabPlaceables.get(0);
                        int maxFabWidth = tallestFab.a;
                        int lastFabWidthIndex = kotlin.collections.CollectionsKt.C(fabPlaceables);

                        if (1 <= lastFabWidthIndex) {
                            int fabIndex = 1;
                            l4.g1_2 placeable = tallestFab;
                            while (true) {
                                l4.g1_2 candidate = (l4.g1_2) fabPlaceables.get(fabIndex);
                                int candidateWidth = candidate.a;
                                if (maxFabWidth < candidateWidth) {
                                    placeable = candidate;
                                    maxFabWidth = candidateWidth;
                                }
                                if (fabIndex == lastFabWidthIndex) {
                                    break;
                                }
                                fabIndex++;
                            }
                            fabWidthPlaceable = placeable;
                        } else {
                            fabWidthPlaceable = tallestFab;
                        }
                    }

                    int fabWidth = fabWidthPlaceable != null ? fabWidthPlaceable.a : 0;

                    l4.g1_2 fabHeightPlaceable = null;
                    if (!fabPlaceables.isEmpty()) {
                        l4.g1_2 tallestFab = (l4.g1_2) fabPlaceables.get(0);
                        int maxFabHeight = tallestFab.i;
                        int lastFabHeightIndex = kotlin.collections.CollectionsKt.C(fabPlaceables);

                        if (1 <= lastFabHeightIndex) {
                            int fabIndex = 1;
                            l4.g1_2 placeable = tallestFab;
                            while (true) {
                                l4.g1_2 candidate = (l4.g1_2) fabPlaceables.get(fabIndex);
                                int candidateHeight = candidate.i;
                                if (maxFabHeight < candidateHeight) {
                                    placeable = candidate;
                                    maxFabHeight = candidateHeight;
                                }
                                if (fabIndex == lastFabHeightIndex) {
                                    break;
                                }
                                fabIndex++;
                            }
                            fabHeightPlaceable = placeable;
                        } else {
                            fabHeightPlaceable = tallestFab;
                        }
                    }

                    int fabHeight = fabHeightPlaceable != null ? fabHeightPlaceable.i : 0;

                    // Both dimensions must be non-zero here, unlike kind 5, where one non-zero
                    // dimension is enough.
                    if (fabWidth != 0 && fabHeight != 0) {
                        int fabStart;
                        // flags 0 puts the Fab m0(contentPadding) from the left edge in Ltr and
                        // mirrors it otherwise; flags 2 does the reverse. With containerWidth
                        // 1080, m0 of 48 and fabWidth 168, the right-aligned start is 1080 - 48 -
                        // 168 = 864.
                        if (this.flags == 0) {
                            if ($this$SubcomposeLayout.getLayoutDirection() == l5.m_2.Ltr) {
                                fabStart = $this$SubcomposeLayout.m0(contentPadding);
                            } else {
                                int end = $this$SubcomposeLayout.m0(contentPadding);
                                fabStart = containerWidth - end - fabWidth;
                            }
                        } else if (this.flags == 2) {
                            if ($this$SubcomposeLayout.getLayoutDirection() == l5.m_2.Ltr) {
                                int end = $this$SubcomposeLayout.m0(contentPadding);
                                fabStart = containerWidth - end - fabWidth;
                            } else {
                                fabStart = $this$SubcomposeLayout.m0(contentPadding);
                            }
                        } else {
                            // Any other flags value centres the Fab: (1080 - 168) / 2 = 456, with
                            // integer division dropping any remainder.
                            fabStart = (containerWidth - fabWidth) / 2;
                        }

                        // The bottom bar content, fabBottom and the final layout all read this
                        // fabPlacement.
                        fabPlacement = new PlacementSlot(fabStart, fabHeight, 3);
                    }
                }

                q2.t3_2 bottomBarSlot = q2.t3_2.BottomBar;
                // The bottom bar is subcomposed only after fabPlacement is final, because its
                // SlotLambda captures the value at this point. Moving this step earlier would hand
                // it a different value.
                lambdas.SlotLambda bottomBarContent = new lambdas.SlotLambda(8, fabPlacement, bottomBar);
                List bottomBarMeasurables = $this$SubcomposeLayout.o(
                        bottomBarSlot,
                        new j3.d_2(bottomBarContent, -502652347, true)
                );
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarMeasurableCount = bottomBarMeasurables.size();

                for (int bottomBarIndex = 0; bottomBarIndex < bottomBarMeasurableCount; bottomBarIndex++) {
                    bottomBarPlaceables.add(((l4.s0_2) bottomBarMeasurables.get(bottomBarIndex)).p(looseConstraints));
                }

                // Same largest-i selection again. bottomBarHeight below is boxed, so null means
                // the slot yielded nothing, which differs from a bar whose i is 0.
                l4.g1_2 bottomBarPlaceable = null;
                if (!bottomBarPlaceables.isEmpty()) {
                    l4.g1_2 tallestBottomBar = (l4.g1_2) bottomBarPlaceables.get(0);
                    int maxBottomBarHeight = tallestBottomBar.i;
                    int lastBottomBarIndex = kotlin.collections.CollectionsKt.C(bottomBarPlaceables);

                    if (1 <= lastBottomBarIndex) {
                        int bottomBarIndex = 1;
                        l4.g1_2 placeable = tallestBottomBar;
                        while (true) {
                            l4.g1_2 candidate = (l4.g1_2) bottomBarPlaceables.get(bottomBarIndex);
                            int candidateHeight = candidate.i;
                            if (maxBottomBarHeight < candidateHeight) {
                                placeable = candidate;
                                maxBottomBarHeight = candidateHeight;
                            }
                            if (bottomBarIndex == lastBottomBarIndex) {
                                break;
                            }
                            bottomBarIndex++;
                        }
                        bottomBarPlaceable = placeable;
                    } else {
                        bottomBarPlaceable = tallestBottomBar;
                    }
                }

                Integer bottomBarHeight = bottomBarPlaceable != null ? bottomBarPlaceable.i : null;
                Integer fabBottom = null;
                // fabBottom is set only when a Fab is placed. It stacks fabPlacement.height and
                // m0(contentPadding) on the bottom bar height, or on insets.b when there is no
                // bottom bar. For example, height 168, m0 48 and a 140 bottom bar give 356.
                if (fabPlacement != null) {
                    int fabBase = fabPlacement.height;
                    if (bottomBarHeight == null) {
                        fabBottom = fabBase + $this$SubcomposeLayout.m0(contentPadding) + insets.b($this$SubcomposeLayout);
                    } else {
                        fabBottom = bottomBarHeight + fabBase + $this$SubcomposeLayout.m0(contentPadding);
                    }
                }

                // snackbarBottom stays 0 without a snackbar. Otherwise it is snackbarHeight added
                // to the first available of fabBottom, bottomBarHeight and insets.b, for example
                // 356 + 120 = 476.
                int snackbarBottom = 0;
                if (snackbarHeight != 0) {
                    int contentBottom;
                    if (fabBottom != null) {
                        contentBottom = fabBottom;
                    } else if (bottomBarHeight != null) {
                        contentBottom = bottomBarHeight;
                    } else {
                        contentBottom = insets.b($this$SubcomposeLayout);
                    }
                    snackbarBottom = contentBottom + snackbarHeight;
                }

                s1.f0_2 padding2 = new s1.f0_2(insets, $this$SubcomposeLayout);
                // topPadding is padding2.c() only when there is no top bar placeable, and 0
                // otherwise. bottomPadding is R of the bottom bar height when one exists, and
                // padding2.b() otherwise.
                float topPadding = topBarPlaceables.isEmpty() ? padding2.c() : 0.0f;
                float bottomPadding = 0.0f;
                if (!bottomBarPlaceables.isEmpty() && bottomBarHeight != null) {
                    bottomPadding = $this$SubcomposeLayout.R(bottomBarHeight);
                } else {
                    bottomPadding = padding2.b();
                }

                float startPadding = androidx.compose.foundation.layout.a_2.h(padding2, $this$SubcomposeLayout.getLayoutDirection());
                float endPadding = androidx.compose.foundation.layout.a_2.g(padding2, $this$SubcomposeLayout.getLayoutDirection());
                // The four values go into s1.r0_2 in the order start, top, end, bottom.
                s1.r0_2 colors = new s1.r0_2(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is written into scaffoldState before MainContent is subcomposed, and
                // the main content's SlotLambda captures scaffoldState, so this write must come
                // before that subcomposition.
                scaffoldState.a.setValue(colors);

                // contentHeight subtracts only the top bar: containerHeight 2000 with a 140 top
                // bar gives 1860. It goes into the constraints for each main content measurable.
                int contentHeight = containerHeight - topBarHeight;
                q2.t3_2 contentSlot = q2.t3_2.MainContent;
                lambdas.SlotLambda mainContentComposable = new lambdas.SlotLambda(7, mainContent, scaffoldState);
                List contentMeasurables = $this$SubcomposeLayout.o(
                        contentSlot,
                        new j3.d_2(mainContentComposable, -574531306, true)
                );
                ArrayList contentPlaceables = new ArrayList(contentMeasurables.size());
                int contentMeasurableCount = contentMeasurables.size();

                for (int contentIndex = 0; contentIndex < contentMeasurableCount; contentIndex++) {
                    contentPlaceables.add(((l4.s0_2) contentMeasurables.get(contentIndex)).p(
                            l5.a_2.b(looseConstraints, 0, 0, 0, contentHeight, 7)
                    ));
                }

                // All five placeable lists and the computed offsets go into q2.o3_2, which
                // util.BitMixer.layout receives with containerWidth and containerHeight.
                q2.o3_2 scaffoldLayout = new q2.o3_2(
                        contentPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlaceables,
                        topBarHeight,
                        containerHeight,
                        snackbarBottom,
                        bottomBarHeight,
                        fabPlacement,
                        fabBottom
                );

                return util.BitMixer.layout($this$SubcomposeLayout, containerWidth, containerHeight, scaffoldLayout);

            }
            // Kind 4 reads the locale from third and the trip from first, following the kind-4
            // constructor, even though BusTicketSuccessScreen takes the locale first.
            case 4: {
                java.util.Locale locale = (java.util.Locale) this.third;
                uz.atto.android.core.models.bus_tickets.BusTrip trip = (uz.atto.android.core.models.bus_tickets.BusTrip) this.first;
                java.util.List list = (java.util.List) this.second;
                uz.atto.android.core.models.bus_tickets.BusTicketOrder order = (uz.atto.android.core.models.bus_tickets.BusTicketOrder) this.fourth;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.firstCallback;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.secondCallback;
                n3.q_2 modifier = (n3.q_2) this.state;
                b3.p_2 composer = (b3.p_2) o;
                ((Number) o1).intValue();
                int updated = b3.c_2.K(this.flags | 1);
                app.fenrafen.BusTicketSuccessKt.BusTicketSuccessScreen(locale, trip, list, order, onDone, onBack, modifier, composer, updated);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 5 lays out one child per slot, taking only the measurable that z returns from
            // each list. The side insets are also applied to the Fab position.
            default: {
                s1.f1_2 insets = (s1.f1_2) this.first;
                kotlin.jvm.functions.Function2 topBar = (kotlin.jvm.functions.Function2) this.second;
                kotlin.jvm.functions.Function2 snackbar = (kotlin.jvm.functions.Function2) this.third;
                kotlin.jvm.functions.Function2 fab = (kotlin.jvm.functions.Function2) this.firstCallback;
                kotlin.jvm.functions.Function2 bottomBar = (kotlin.jvm.functions.Function2) this.secondCallback;
                x2.m4_2 colors = (x2.m4_2) this.fourth;
                kotlin.jvm.functions.Function2 mainContent = (kotlin.jvm.functions.Function2) this.state;
                l4.t1_2 $this$SubcomposeLayout = (l4.t1_2) o;
                l5.a_2 constraints = (l5.a_2) o1;

                float contentPadding = x2.n4_2.a;
                int containerWidth = l5.a_2.i(constraints.a);
                int containerHeight = l5.a_2.h(constraints.a);
                long looseConstraints = l5.a_2.b(constraints.a, 0, 0, 0, 0, 10);
                // The three inset values are read once and reused for the snackbar and Fab
                // constraints, the Fab position and centring.
                int startInsetPx = insets.d($this$SubcomposeLayout, $this$SubcomposeLayout.getLayoutDirection());
                int endInsetPx = insets.a($this$SubcomposeLayout, $this$SubcomposeLayout.getLayoutDirection());
                int topInsetPx = insets.b($this$SubcomposeLayout);

                l4.s0_2 topBarMeasurable = (l4.s0_2) kotlin.collections.CollectionsKt.z(
                        $this$SubcomposeLayout.o(
                                x2.o4_2.TopBar,
                                topBar
                        )
                );
                // Unlike kind 3, a top bar placeable always exists here, and zero in both a and i
                // is what later counts as no top bar.
                l4.g1_2 topBarPlaceable = topBarMeasurable.p(looseConstraints);

                l4.s0_2 snackbarMeasurable = (l4.s0_2) kotlin.collections.CollectionsKt.z(
                        $this$SubcomposeLayout.o(
                                x2.o4_2.Snackbar,
                                snackbar
                        )
                );
                l4.g1_2 snackbarPlaceable = snackbarMeasurable.p(
                        l5.b_2.i(-startInsetPx - endInsetPx, looseConstraints, -topInsetPx)
                );

                l4.s0_2 fabMeasurable = (l4.s0_2) kotlin.collections.CollectionsKt.z(
                        $this$SubcomposeLayout.o(
                                x2.o4_2.Fab,
                                fab
                        )
                );
                l4.g1_2 fabPlaceable = fabMeasurable.p(
                        l5.b_2.i(-startInsetPx - endInsetPx, looseConstraints, -topInsetPx)
                );

                PlacementSlot fabPlacement = null;
                // A placement is made when either a or i is non-zero; only both zero leaves
                // fabPlacement null.
                if (!(!(fabPlaceable.a != 0) && !(fabPlaceable.i != 0))) {
                    int fabWidth = fabPlaceable.a;
                    int fabHeight = fabPlaceable.i;
                    int fabStart;
                    // Same alignment choice as kind 3, except that flags 3 joins 2 and each edge
                    // position also moves by startInsetPx or endInsetPx.
                    if (this.flags == 0) {
                        if ($this$SubcomposeLayout.getLayoutDirection() == l5.m_2.Ltr) {
                            fabStart = $this$SubcomposeLayout.m0(contentPadding) + startInsetPx;
                        } else {
                            int end = $this$SubcomposeLayout.m0(contentPadding);
                            fabStart = containerWidth - end - fabWidth - endInsetPx;
                        }
                    } else if (this.flags == 2 || this.flags == 3) {
                        if ($this$SubcomposeLayout.getLayoutDirection() == l5.m_2.Ltr) {
                            int end = $this$SubcomposeLayout.m0(contentPadding);
                            fabStart = containerWidth - end - fabWidth - endInsetPx;
                        } else {
                            fabStart = $this$SubcomposeLayout.m0(contentPadding) + startInsetPx;
                        }
                    } else {
                        // Centring includes both insets: startInsetPx 40, containerWidth 1080,
                        // fabWidth 168 and endInsetPx 20 give (40 + 1080 - 168 - 20) / 2 = 466.
                        fabStart = (startInsetPx + containerWidth - fabWidth - endInsetPx) / 2;
                    }

                    fabPlacement = new PlacementSlot(fabStart, fabHeight, 5);
                }

                l4.s0_2 bottomBarMeasurable = (l4.s0_2) kotlin.collections.CollectionsKt.z(
                        $this$SubcomposeLayout.o(
                                x2.o4_2.BottomBar,
                                bottomBar
                        )
                );
                l4.g1_2 bottomBarPlaceable = bottomBarMeasurable.p(looseConstraints);

                // A bottom bar counts as absent only when both its a and i are zero.
                boolean bottomBarIsZero = bottomBarPlaceable.a == 0 && bottomBarPlaceable.i == 0;
                Integer contentVerticalOffset = null;
                if (fabPlacement != null) {
                    int fabBase = fabPlacement.height;
                    // With flags 3 the bottom bar is ignored and the offset rests on insets.b. For
                    // example, fabBase 168, m0 48 and insets.b 30 give 246, while flags 0 with a
                    // 140 bar gives 168 + 140 + 48 = 356.
                    if (!bottomBarIsZero && this.flags != 3) {
                        contentVerticalOffset = fabBase + bottomBarPlaceable.i + $this$SubcomposeLayout.m0(contentPadding);
                    } else {
                        contentVerticalOffset = $this$SubcomposeLayout.m0(contentPadding) +
                                fabBase + insets.b($this$SubcomposeLayout);
                    }
                }

                int contentLayoutHeight;
                // contentLayoutHeight is 0 when the snackbar's i is 0. Otherwise the snackbar's i
                // is added to the first available of contentVerticalOffset, the bottom bar's i and
                // insets.b.
                if (snackbarPlaceable.i != 0) {
                    if (contentVerticalOffset != null) {
                        contentLayoutHeight = contentVerticalOffset;
                    } else {
                        Integer bottomBarHeightOrNull = bottomBarIsZero ? null : Integer.valueOf(bottomBarPlaceable.i);
                        contentLayoutHeight = bottomBarHeightOrNull != null
                                ? bottomBarHeightOrNull
                                : insets.b($this$SubcomposeLayout);
                    }
                    contentLayoutHeight += snackbarPlaceable.i;
                } else {
                    contentLayoutHeight = 0;
                }

                s1.f0_2 padding = new s1.f0_2(insets, $this$SubcomposeLayout);
                // Here a present top bar adds R of its i to topPadding, whereas kind 3 uses 0 in
                // that case.
                float topPadding = topBarPlaceable.a == 0 && topBarPlaceable.i == 0
                        ? padding.c()
                        : $this$SubcomposeLayout.R(topBarPlaceable.i);
                float bottomPadding = bottomBarIsZero
                        ? padding.b()
                        : $this$SubcomposeLayout.R(bottomBarPlaceable.i);
                float startPadding = androidx.compose.foundation.layout.a_2.h(padding, $this$SubcomposeLayout.getLayoutDirection());
                float endPadding = androidx.compose.foundation.layout.a_2.g(padding, $this$SubcomposeLayout.getLayoutDirection());
                s1.r0_2 innerPadding = new s1.r0_2(
                        startPadding,
                        topPadding,
                        endPadding,
                        bottomPadding
                );
                // Written to colors.a before MainContent is subcomposed, the same order as in kind
                // 3.
                colors.a.setValue(innerPadding);

                l4.s0_2 mainContentMeasurable = (l4.s0_2) kotlin.collections.CollectionsKt.z(
                        $this$SubcomposeLayout.o(
                                x2.o4_2.MainContent,
                                mainContent
                        )
                );
                // Main content gets looseConstraints unchanged, whereas kind 3 passes
                // contentHeight into its constraints.
                l4.g1_2 mainContentPlaceable = mainContentMeasurable.p(looseConstraints);

                // x2.k4_2 receives every placeable, the insets, the scope and the computed offsets
                // for util.BitMixer.layout.
                x2.k4_2 barsLayout = new x2.k4_2(
                        mainContentPlaceable,
                        topBarPlaceable,
                        snackbarPlaceable,
                        containerWidth,
                        insets,
                        $this$SubcomposeLayout,
                        containerHeight,
                        contentLayoutHeight,
                        bottomBarPlaceable,
                        fabPlacement,
                        fabPlaceable,
                        contentVerticalOffset
                );

                return util.BitMixer.layout($this$SubcomposeLayout, containerWidth, containerHeight, barsLayout);
            }
        }
    }

    /**
     * Kind 4 constructor: the locale goes into third and the trip into first, which is where
     * branch 4 casts them back from.
     */
    public ScreenContentLambda3(
            java.util.Locale locale,
            uz.atto.android.core.models.bus_tickets.BusTrip trip,
            java.util.List list,
            uz.atto.android.core.models.bus_tickets.BusTicketOrder order,
            kotlin.jvm.functions.Function0 firstCallback,
            kotlin.jvm.functions.Function0 secondCallback,
            n3.q_2 state,
            int flags) {
        this.kind = 4;
        this.third = locale;
        this.first = trip;
        this.second = list;
        this.fourth = order;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Kind 3 constructor: insets land in firstCallback and scaffoldState in secondCallback, though
     * neither is a callback, and mainContent goes into state.
     */
    public ScreenContentLambda3(
            kotlin.jvm.functions.Function2 topBar,
            j3.d_2 snackbar,
            kotlin.jvm.functions.Function2 fab,
            int flags,
            s1.f1_2 insets,
            q2.r3_2 scaffoldState,
            kotlin.jvm.functions.Function2 bottomBar,
            j3.d_2 mainContent) {
        this.kind = 3;
        this.first = topBar;
        this.second = snackbar;
        this.third = fab;
        this.flags = flags;
        this.firstCallback = insets;
        this.secondCallback = scaffoldState;
        this.fourth = bottomBar;
        this.state = mainContent;
    }

    /**
     * Kind 5 constructor: insets go in first, the four slot lambdas in second through
     * secondCallback, colors in fourth and mainContent in state.
     */
    public ScreenContentLambda3(
            s1.f1_2 insets,
            kotlin.jvm.functions.Function2 topBar,
            kotlin.jvm.functions.Function2 snackbar,
            kotlin.jvm.functions.Function2 fab,
            int flags,
            kotlin.jvm.functions.Function2 bottomBar,
            x2.m4_2 colors,
            kotlin.jvm.functions.Function2 mainContent) {
        this.kind = 5;
        this.first = insets;
        this.second = topBar;
        this.third = snackbar;
        this.firstCallback = fab;
        this.flags = flags;
        this.secondCallback = bottomBar;
        this.fourth = colors;
        this.state = mainContent;
    }

    /**
     * Kind 2 constructor: content goes to secondCallback and onConfirm to firstCallback, as branch
     * 2 expects.
     */
    public ScreenContentLambda3(
            uz.atto.android.core.models.cards.TransportCard card,
            uz.atto.android.core.models.fares.FareDetails details,
            uz.atto.android.core.models.fares.MonthlyFare fare,
            kotlin.jvm.functions.Function2 content,
            q2.r2 repository,
            kotlin.jvm.functions.Function0 onConfirm,
            n3.q_2 state,
            int flags) {
        this.kind = 2;
        this.first = card;
        this.second = details;
        this.third = fare;
        this.secondCallback = content;
        this.fourth = repository;
        this.firstCallback = onConfirm;
        this.state = state;
        this.flags = flags;
    }
}
