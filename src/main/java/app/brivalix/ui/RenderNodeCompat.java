/*
 * Static wrappers that forward each argument unchanged to an android.graphics.RenderNode setter,
 * plus helpers that create a named graphics-layer node and a wallet-role request intent. The
 * fixed-value variants, such as enabling or disabling the compositing layer, overlapping rendering
 * or clip-to-bounds, bake the boolean into the method so the call site passes none. RenderNode
 * itself exists only from API level 29, so these methods must only be reached on such devices.
 */
package app.brivalix.ui;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeCompat {
   public static void setPivotY(RenderNode receiver, float value) {
      receiver.setPivotY(value);
   }

   public static void setCameraDistance(RenderNode receiver, float value) {
      receiver.setCameraDistance(value);
   }

   public static void setTranslationX(RenderNode receiver, float value) {
      receiver.setTranslationX(value);
   }

   public static void setRotationY(RenderNode receiver, float value) {
      receiver.setRotationY(value);
   }

   /**
    * Builds the intent asking the user to grant this app the role named android.app.role.WALLET;
    * nothing is shown until the caller launches the intent.
    */
   public static Intent createWalletRoleRequestIntent(RoleManager manager) {
      return manager.createRequestRoleIntent("android.app.role.WALLET");
   }

   /**
    * Each call makes a new node; the name graphicsLayer only labels it for debugging.
    */
   public static RenderNode createGraphicsLayer() {
      return new RenderNode("graphicsLayer");
   }

   public static void setScaleY(RenderNode receiver, float value) {
      receiver.setScaleY(value);
   }

   public static void setAmbientShadowColor(RenderNode receiver, int value) {
      receiver.setAmbientShadowColor(value);
   }

   /**
    * Bounds are in the parent's coordinates, so the width is right minus left and the height
    * bottom minus top; for example 10, 0, 110, 50 gives a 100 by 50 node.
    */
   public static void setPosition(RenderNode receiver, int left, int top, int right, int bottom) {
      receiver.setPosition(left, top, right, bottom);
   }

   public static void setOutline(RenderNode receiver, Outline outline) {
      receiver.setOutline(outline);
   }

   /**
    * Draws the node through an offscreen layer, applying the paint, which may be null, when that
    * layer is composited back.
    */
   public static void enableCompositingLayer(RenderNode receiver, Paint paint) {
      receiver.setUseCompositingLayer(true, paint);
   }

   public static void setClipToOutline(RenderNode receiver, boolean value) {
      receiver.setClipToOutline(value);
   }

   public static void enableOverlappingRendering(RenderNode receiver) {
      receiver.setHasOverlappingRendering(true);
   }

   public static void setAlpha(RenderNode receiver, float value) {
      receiver.setAlpha(value);
   }

   public static void setSpotShadowColor(RenderNode receiver, int value) {
      receiver.setSpotShadowColor(value);
   }

   public static void disableCompositingLayer(RenderNode receiver, Paint paint) {
      receiver.setUseCompositingLayer(false, paint);
   }

   public static void setClipToBounds(RenderNode receiver, boolean value) {
      receiver.setClipToBounds(value);
   }

   public static void setRotationZ(RenderNode receiver, float value) {
      receiver.setRotationZ(value);
   }

   public static void setTranslationY(RenderNode receiver, float value) {
      receiver.setTranslationY(value);
   }

   public static void disableOverlappingRendering(RenderNode receiver) {
      receiver.setHasOverlappingRendering(false);
   }

   public static void setScaleX(RenderNode receiver, float value) {
      receiver.setScaleX(value);
   }

   /**
    * Clears any pivot set through setPivotX or setPivotY, so rotation and scale return to the
    * node's centered default pivot.
    */
   public static void resetPivot(RenderNode receiver) {
      receiver.resetPivot();
   }

   public static void setRotationX(RenderNode receiver, float value) {
      receiver.setRotationX(value);
   }

   /**
    * Same effect as calling setClipToBounds with false.
    */
   public static void disableClipToBounds(RenderNode receiver) {
      receiver.setClipToBounds(false);
   }

   public static void setElevation(RenderNode receiver, float value) {
      receiver.setElevation(value);
   }

   public static void setPivotX(RenderNode receiver, float value) {
      receiver.setPivotX(value);
   }
}
