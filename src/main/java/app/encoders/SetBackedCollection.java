package app.encoders;

import java.util.Collection;
import java.util.Set;

/**
 * Collection that can also hand back its contents as a Set through asSet().
 */
public interface SetBackedCollection extends Collection {
    Set asSet();
}
