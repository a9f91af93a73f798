/*
 * Node carrying an EventBus, a selected flag, an alpha and a ColorSource. When attached or
 * detached it registers a read-observing callback built around itself: a HiddenDefaultContinuation
 * for variant 0 and a NodeReadCallback for any other variant. ColorProvider reads colorSource and
 * the composition locals through this node.
 */
package app.ui5;

import color.ColorSource;

import design.NodeReadCallback;

import effects.EffectNode;

import app.events.EventBus;

import node.BaseNode;
import node.FocusUtils;
import node.LocalReader;
import node.ReadObserver;

public final class SelectableNode extends BaseNode implements LocalReader, ReadObserver {
    /**
     * Mutable, unlike the other fields, and left null by the constructor.
     */
    public EffectNode delegate;
    // Picks which read callback this node registers
    public final int variant;
    public final EventBus viewModel;
    public final boolean selected;
    public final float alpha;
    public final ColorSource colorSource;

    public SelectableNode(EventBus eventBus, boolean z, float f, ColorSource colorSource, int i) {
        this.variant = i;
        this.viewModel = eventBus;
        this.selected = z;
        this.alpha = f;
        this.colorSource = colorSource;
    }

    @Override
    public final void onAttach() {
        switch (this.variant) {
            case 0:
                FocusUtils.observeReads(this, new HiddenDefaultContinuation(this, 0));
                return;
            default:
                FocusUtils.observeReads(this, new NodeReadCallback(this, 0));
                return;
        }
    }

    @Override
    public final void onDetach() {
        switch (this.variant) {
            case 0:
                FocusUtils.observeReads(this, new HiddenDefaultContinuation(this, 0));
                return;
            default:
                FocusUtils.observeReads(this, new NodeReadCallback(this, 0));
                return;
        }
    }
}
