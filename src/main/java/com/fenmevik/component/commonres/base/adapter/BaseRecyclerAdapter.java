package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows a list with the holders that {@link #createHolder} makes from one layout. An item's view
 * type is its position unless a subclass says otherwise, so each holder is made for the position it
 * shows; a tap on a row tells the listener its position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * May be null, and the list then shows no rows. Subclasses read it to choose a row's layout by
     * position.
     */
    protected List<T> mInfos;
    private final int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(List<T> infos, int layoutId) {
        mInfos = infos;
        mLayoutId = layoutId;
    }

    /**
     * position equals viewType, because each position is its own view type.
     */
    public abstract BaseViewHolder createHolder(View view, int viewType, int position);

    /** The layout of a row of this view type. */
    public int getLayoutId(int viewType) {
        return mLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions and
        // the view type doubles as the position.
        return position;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // Passing viewType as the position holds only while getItemViewType returns the position.
        BaseViewHolder<T> holder = createHolder(view, viewType, viewType);
        view.setOnClickListener(v -> {
            // The position is read at tap time, so it follows later moves. NO_POSITION means the
            // row is being removed, and that tap is dropped.
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
