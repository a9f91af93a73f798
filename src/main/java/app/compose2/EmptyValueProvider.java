/*
 * A Function0 that returns the result of CameraControllers.create() on each call.
 */
package app.compose2;

import app.camera.CameraControllers;

import kotlin.jvm.functions.Function0;

public final class EmptyValueProvider implements Function0 {
  @Override
  public final Object invoke() {
    return CameraControllers.create();
  }
}
