/*
 * Tagged marker objects, with UNSET as a shared instance whose tag is -1.
 */
package app.flow;

public final class Sentinel extends Tagged {
   public static final Sentinel UNSET = new Sentinel(-1);

   public Sentinel(int tag) {
      super(tag);
   }
}
