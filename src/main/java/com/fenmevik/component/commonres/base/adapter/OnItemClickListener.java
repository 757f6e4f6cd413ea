package com.fenmevik.component.commonres.base.adapter;

/** Told the adapter position of the item tapped. */
public interface OnItemClickListener {
    /**
     * Never NO_POSITION when called by BaseRecyclerAdapter.
     */
    void onItemClick(int position);
}
