package lambdas;

/** ComposableLambdaKt (Compose runtime 1.9) under a readable name: see {@link j3.j_2}. */
public class ComposableLambdas extends j3.j_2 {
}
