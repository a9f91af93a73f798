package uz.myid.android.sdk;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import uz.myid.android.sdk.ui.component.AdviceView;
import uz.myid.android.sdk.ui.component.ButtonView;

/**
 * Builds one child of an {@link AdviceView} on first use; kind is the child's number there.
 */
public final class AdviceViewProvider implements Function0<Object> {

    private final AdviceView owner;
    private final int kind;

    public AdviceViewProvider(AdviceView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = owner.getContext();
        switch (kind) {
            case 2:
                // advice image
                return new ImageView(context);
            case 6:
            case 7:
                // exit and try-again buttons
                return new ButtonView(context);
            case 8: {
                // call row: icon, divider and message side by side
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                return row;
            }
            default:
                // 0, 1, 3, 4: guide and advice lines; 5: title; 9: call message
                return new TextView(context);
        }
    }
}
