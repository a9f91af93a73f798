/*
 * Pairs any value with an integer state and the inherited tag, all three fixed at construction.
 */
package app.flow;

public final class TaggedValue extends Tagged {
   public final Object value;
   public final int state;

   public TaggedValue(Object value, int state, int tag) {
      super(tag);
      this.value = value;
      this.state = state;
   }
}
