package j3;

/** ComposableLambdaKt (Compose runtime 1.9) under a readable name: see {@link j_2}. */
public class ComposableLambdas extends j_2 {
}
