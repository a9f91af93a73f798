/*
 * A coroutine context key type with one shared instance and no members of its own.
 */
package app.flow;

public final class EmptyContinuation implements kotlin.coroutines.CoroutineContext.Key {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
}
