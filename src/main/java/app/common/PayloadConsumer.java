/*
 * Single-method callback that receives a ViewModelInitializer through onPayload.
 */
package app.common;

import viewmodelinit.ViewModelInitializer;

public interface PayloadConsumer {
   void onPayload(ViewModelInitializer payload);
}
