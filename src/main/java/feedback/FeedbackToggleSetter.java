/*
 * A Function1 that takes a Boolean and writes it into the MutableState the map holds for one
 * FeedbackOption, so a toggle callback can update that option's state.
 */
package feedback;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.feedback.FeedbackOption;

/**
 * Sets the state mapped to a feedback option to the given boolean value.
 */
public final class FeedbackToggleSetter implements Function1 {
    public final int kind;
    public final Map optionValues;
    public final FeedbackOption option;

    public FeedbackToggleSetter(Map map, FeedbackOption feedbackOption, int i) {
        this.kind = i;
        this.optionValues = map;
        this.option = feedbackOption;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Map map = this.optionValues;
        FeedbackOption feedbackOption = this.option;
        Boolean bool = (Boolean) obj;
        // The unboxing call makes a null argument throw NullPointerException before the map is
        // touched.
        bool.booleanValue();
        // Both branches run the same lookup and set, so kind does not change the result.
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) map.get(feedbackOption);
                // An option with no state in the map is skipped and the call still returns Unit.
                if (mutableState != null) {
                    mutableState.setValue(bool);
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = (MutableState) map.get(feedbackOption);
                if (mutableState2 != null) {
                    mutableState2.setValue(bool);
                }
                return Unit.INSTANCE;
        }
    }
}
