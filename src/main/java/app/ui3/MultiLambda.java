/*
 * Replays one of four deferred composable calls, selected by kind: ee_2.b,
 * CarDetailScreen.Content, DataStoreWriter.Content, or a_2.a. The three generic slots block, scope
 * and extra hold different types per kind, and invoke casts them back accordingly before
 * forwarding them with enabled, flag, the event and a converted changed value. Every branch casts
 * obj to NeedVerificationEvent and unboxes obj2 without reading it.
 */
package app.ui3;

import app.dispatch2.NeedVerificationEvent;
import app.events.EventBus;
import app.layout.Modifier;
import app.scanner.codec.ScannerState;
import app.ui5.CarDetailScreen;
import app.ui5.DataStoreUpdateAction;
import app.ui5.DataStoreWriter;
import app.ui5.FacePayUploadLambda;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {
    public final int kind;
    /**
     * Stores a Function0 for kinds 0 and 2 and a Function1 otherwise, hence the common supertype
     * Function.
     */
    public final Function block;
    /**
     * Holds a Modifier for every kind except 2, where it holds a DataStoreUpdateAction.
     */
    public final Object scope;
    public final Object extra;
    public final boolean enabled;
    public final boolean flag;
    public final int changed;

    public MultiLambda(Function0 function0, Modifier modifier, String str, boolean enabled, boolean flag, int changed) {
        this.kind = 0;
        this.block = function0;
        this.scope = modifier;
        this.extra = str;
        this.enabled = enabled;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The caller supplies kind, which must select a branch whose casts fit the arguments: 1
     * expects extra to be a FacePayUploadLambda, and any value other than 0, 1 or 2 expects a
     * ScannerState; passing 0 or 2 here makes the cast of the Function1 to Function0 fail unless
     * the object implements both.
     */
    public MultiLambda(boolean enabled, Function1 function1, Modifier modifier, boolean flag, Object obj, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.block = function1;
        this.scope = modifier;
        this.flag = flag;
        this.extra = obj;
        this.changed = changed;
    }

    /**
     * Stores the action in scope and the event bus in extra, so case 2 reads them back from those
     * slots.
     */
    public MultiLambda(boolean enabled, boolean flag, DataStoreUpdateAction dataStoreUpdateAction, Function0 function0, EventBus eventBus, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.flag = flag;
        this.scope = dataStoreUpdateAction;
        this.block = function0;
        this.extra = eventBus;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.block;
                Modifier modifier = (Modifier) this.scope;
                String str = (String) this.extra;
                NeedVerificationEvent dispatchNeedVerificationEvent = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                // With changed at 2, the converted value is computed from 2 | 1 = 3.
                int interestLevel = app.dispatch2.ComposeUtils.updateChangedFlags(this.changed | 1);
                ee_2.b(function0, modifier, str, this.enabled, this.flag, dispatchNeedVerificationEvent, interestLevel);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.block;
                Modifier modifier2 = (Modifier) this.scope;
                FacePayUploadLambda facePayUploadLambda = (FacePayUploadLambda) this.extra;
                NeedVerificationEvent dispatchNeedVerificationEvent2 = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                int interestLevel2 = app.dispatch2.ComposeUtils.updateChangedFlags(this.changed | 1);
                CarDetailScreen.Content(this.enabled, function1, modifier2, this.flag, facePayUploadLambda, dispatchNeedVerificationEvent2, interestLevel2);
                return Unit.INSTANCE;
            case 2:
                DataStoreUpdateAction dataStoreUpdateAction = (DataStoreUpdateAction) this.scope;
                Function0 function02 = (Function0) this.block;
                EventBus eventBus = (EventBus) this.extra;
                NeedVerificationEvent dispatchNeedVerificationEvent3 = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                int interestLevel3 = app.dispatch2.ComposeUtils.updateChangedFlags(this.changed | 1);
                DataStoreWriter.Content(this.enabled, this.flag, dataStoreUpdateAction, function02, eventBus, dispatchNeedVerificationEvent3, interestLevel3);
                return Unit.INSTANCE;
            // Catches every kind other than 0, 1 and 2, which only the kind-taking constructor can
            // produce.
            default:
                Function1 function12 = (Function1) this.block;
                Modifier modifier3 = (Modifier) this.scope;
                ScannerState scannerState = (ScannerState) this.extra;
                NeedVerificationEvent dispatchNeedVerificationEvent4 = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                int interestLevel4 = app.dispatch2.ComposeUtils.updateChangedFlags(this.changed | 1);
                androidx.compose.material3.a_2.a(this.enabled, function12, modifier3, this.flag, scannerState, dispatchNeedVerificationEvent4, interestLevel4);
                return Unit.INSTANCE;
        }
    }
}
