/*
 * Describes a callable element: call it with positional arguments or a parameter map, and read its
 * name, parameters, return type, type parameters, visibility and modality flags.
 */
package reflection;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KType;

public interface Callable2 extends TextCodec {


    Object call(Object... args);


    Object callBy(Map args);


    String getName();


    List getParameters();


    KType getReturnType();


    List getTypeParameters();


    Visibility getVisibility();


    boolean isAbstract();


    boolean isFinal();


    boolean isOpen();
}
