/*
 * Groups three one-argument callbacks over a shared PaymentScope, chosen by kind. Kind 0 returns a
 * CleanupRunnable for an effect, kind 1 runs the scope's menu action, and any other kind measures
 * the current selection in root coordinates. It then passes that rectangle, the layout coordinates
 * and the argument to a_2.d and returns the result. Geometry comes from the scope's
 * TextLayoutHolder, whose coordinates and layout result may be absent, so each read falls back to
 * zero.
 */
package app.coroutines4;

import app.coroutines3.CleanupRunnable;
import app.dispatch2.EffectScope;
import app.text.PaymentScope;
import app.text.saver.Amount;
import checks.Failures;
import editing.OffsetMapping;
import geometry.Rect2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.CarListState;

public final class SelectionMenuLambda implements Function1 {
    public final PaymentScope $scope;
    public final int $kind;

    public SelectionMenuLambda(PaymentScope paymentScope, int i) {
        this.$kind = i;
        this.$scope = paymentScope;
    }

    @Override
    public final Object invoke(Object p0) {
        PaymentScope paymentScope = this.$scope;
        switch (this.$kind) {
            case 0: {
                EffectScope p1 = (EffectScope) p0;
                return new CleanupRunnable(4, paymentScope);
            }
            case 1: {
                paymentScope.runMenuAction();
                return Unit.INSTANCE;
            }
            default: {
                CarListState it = (CarListState) p0;
                TextLayoutHolder layoutHolder = paymentScope.state;
                Rect2 rect;
                // A missing or stale layout holder yields Rect2.ZERO instead of a measured
                // rectangle.
                if (layoutHolder != null) {
                    if (layoutHolder.isStale) {
                        layoutHolder = null;
                    }
                    if (layoutHolder != null) {
                        OffsetMapping offsetMapping = paymentScope.offsetMapping;
                        // The selection long keeps the start offset in its high 32 bits and the
                        // end offset in its low 32 bits; both are mapped through
                        // offsetMapping.toTransformed.
                        long selection = paymentScope.currentValue().selection;
                        int emptyRange = Amount.zero;
                        int startOffset = offsetMapping.toTransformed((int) (selection >> 32));
                        int endOffset = paymentScope.offsetMapping.toTransformed((int) (paymentScope.currentValue().selection & 0xffffffffL));
                        TextLayoutHolder startHolder = paymentScope.state;
                        long endHandle = 0L;
                        CarListState startCoordinates;
                        long startHandle;
                        // Each handle position is converted from local to root space; without
                        // coordinates the packed value stays 0L, meaning x = 0 and y = 0.
                        if (startHolder != null && (startCoordinates = startHolder.layoutCoordinates()) != null) {
                            startHandle = startCoordinates.localToRoot(paymentScope.handlePosition(true));
                        } else {
                            startHandle = 0L;
                        }
                        TextLayoutHolder endHolder = paymentScope.state;
                        if (endHolder != null) {
                            CarListState endCoordinates = endHolder.layoutCoordinates();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.localToRoot(paymentScope.handlePosition(false));
                            }
                        }
                        TextLayoutHolder startTopHolder = paymentScope.state;
                        float endTop = 0.0F;
                        CarListState startTopCoordinates;
                        float startTop;
                        if (startTopHolder != null && (startTopCoordinates = startTopHolder.layoutCoordinates()) != null) {
                            LayoutResultHolder layoutResult = layoutHolder.layoutResult();
                            // Only the top of the cursor rectangle at the start offset is used; it
                            // is packed as y with x = 0, converted to root, and the low 32 bits of
                            // the result are read back as the root y.
                            float startCursorTop = layoutResult != null ? layoutResult.result.cursorRect(startOffset).top : 0.0F;
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.localToRoot(Float.floatToRawIntBits(startCursorTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        TextLayoutHolder endTopHolder = paymentScope.state;
                        if (endTopHolder != null) {
                            CarListState endTopCoordinates = endTopHolder.layoutCoordinates();
                            if (endTopCoordinates != null) {
                                LayoutResultHolder layoutResult = layoutHolder.layoutResult();
                                float endCursorTop = layoutResult != null ? layoutResult.result.cursorRect(endOffset).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.localToRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(endCursorTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // The rectangle spans both handles horizontally and runs from the higher
                        // cursor top to the lower handle plus unitSize times 25; for example
                        // handles at (10, 40) and (60, 20), tops 30 and 12 and unitSize 2 give
                        // left 10, right 60, top 12 and bottom 40 + 2 * 25 = 90.
                        int startX = (int) (startHandle >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endHandle >> 32);
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float handleBottom = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        float bottom = layoutHolder.delegate.metrics.unitSize() * 25 + handleBottom;
                        rect = new Rect2(left, top, right, bottom);
                    } else {
                        rect = Rect2.ZERO;
                    }
                } else {
                    rect = Rect2.ZERO;
                }
                TextLayoutHolder coordinatesHolder = paymentScope.state;
                CarListState coordinates;
                if (coordinatesHolder != null) {
                    coordinates = coordinatesHolder.layoutCoordinates();
                } else {
                    coordinates = null;
                }
                // Coordinates are required even when the rectangle fell back to zero: a null
                // holder fails here, while a stale holder that still has coordinates reaches the
                // call below with Rect2.ZERO.
                if (coordinates == null) {
                    // Failures.fail is called with the message and an exception is thrown next, so
                    // this branch never returns without coordinates.
                    Failures.fail("Required value was null.");
                    throw new kotlin.i_2(0);
                }
                return androidx.compose.foundation.text.contextmenu.modifier.a_2.d(rect, coordinates, it);
            }
        }
    }
}
