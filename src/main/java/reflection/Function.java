package reflection;

/**
 * Callable2 that is also a Kotlin function, adding five modifier flags.
 */
public interface Function extends Callable2, kotlin.Function {


    boolean isExternal();


    boolean isInfix();


    boolean isInline();


    boolean isOperator();


    boolean isSuspend();
}
