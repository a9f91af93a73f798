/*
 * Base type for objects that carry one integer tag, fixed at construction.
 */
package app.flow;

public abstract class Tagged {
   public final int tag;

   public Tagged(int tag) {
      this.tag = tag;
   }
}
