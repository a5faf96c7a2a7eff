// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (1.x API, not served): one
// section of a SectionedRecyclerViewAdapter, a header row followed by its content rows, each made
// from its own layout.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    private final int headerResourceId;
    private final int itemResourceId;

    public Section(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public final int getHeaderResourceId() {
        return headerResourceId;
    }

    public final int getItemResourceId() {
        return itemResourceId;
    }

    /** Rows of this section: the header and the content items. */
    public final int getSectionItemsTotal() {
        return 1 + getContentItemsTotal();
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
