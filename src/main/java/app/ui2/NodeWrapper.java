/*
 * Wraps the Node held in a FunctionConsumer's value field.
 */
package app.ui2;

import bb.FunctionConsumer;

public final class NodeWrapper {
    public final Node node;

    public NodeWrapper(FunctionConsumer functionConsumer) {
        // The cast fails with ClassCastException if the value is not a Node.
        this.node = (Node) functionConsumer.value;
    }
}
