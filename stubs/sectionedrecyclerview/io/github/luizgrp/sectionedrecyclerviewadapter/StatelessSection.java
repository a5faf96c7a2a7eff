// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection (1.x API, not
// served): a Section that is always shown with its header and all of its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {
    public StatelessSection(int headerResourceId, int itemResourceId) {
        super(headerResourceId, itemResourceId);
    }
}
