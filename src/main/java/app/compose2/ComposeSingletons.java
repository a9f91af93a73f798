/*
 * Holds shared constants plus one j3.d_2 instance built once in the static initializer, which
 * IptvScaffold passes to s3_2.a.
 */
package app.compose2;

import actions.ComposeLambda;

public abstract class ComposeSingletons {
  public static final int zeroOffset = 0;
  public static final int zeroPadding = 0;
  public static final j3.d_2 composableLambda;
  
  static {
    ComposeLambda lambda = new ComposeLambda(4);
    composableLambda = new j3.d_2(lambda, 1699603917, false);
  }
}
