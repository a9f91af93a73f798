package app.compose;

/** ComposableLambdaImpl (Compose runtime 1.9) under a readable name: see {@link j3.d_2}. */
public class ComposableLambda extends j3.d_2 {
    public ComposableLambda(Object block, int key, boolean tracked) {
        super(block, key, tracked);
    }
}
