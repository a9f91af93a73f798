/*
 * Delivers view translation responses to callbacks. For each response in the sparse array, it
 * takes the translated text, finds the TranslationTarget stored under the same key in the
 * DialogResult, looks up that target's text callback tag, and calls the handler with the text
 * wrapped in AnnotatedText. A null at any step skips that key without error, so keys with no
 * response, no text, no target, no spec, no callback or no handler are ignored.
 */
package app.ui2;

import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import kotlin.jvm.functions.Function1;

import app.text.saver.AnnotatedText;
import ed.TranslationUtils;
import p3.DialogResult;
import v4.TranslationCallback;
import v4.TranslationKeys;
import v4.TranslationSpec;
import v4.TranslationTags;
import v4.TranslationTarget;

public abstract class TranslationResponseHandler {
    public static void applyTranslationResponses(DialogResult dialogResult, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            // Goes through the array by position and reads each value by its key.
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue responseValue = TranslationUtils.responseValue(viewTranslationResponse);
                if (responseValue != null) {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        // The long key is cast to int to index the translations map, so only its
                        // low 32 bits are used.
                        TranslationTarget translationTarget = (TranslationTarget) dialogResult.translations().get((int) keyAt);
                        if (translationTarget != null) {
                            TranslationSpec translationSpec = translationTarget.spec;
                            if (translationSpec != null) {
                                TranslationCallback translationCallback = (TranslationCallback) TranslationTags.find(translationSpec.tags, TranslationKeys.TEXT_CALLBACK);
                                if (translationCallback != null) {
                                    Function1 function1 = (Function1) translationCallback.handler;
                                    if (function1 != null) {
                                        // Only the plain string is passed on; any styling in the
                                        // CharSequence is dropped by toString.
                                        function1.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
