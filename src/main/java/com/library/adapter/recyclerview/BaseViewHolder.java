package com.library.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * des： 通用ViewHolder. RecyclerAdapter fills mContext and mData and wires the row listeners.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected List<T> mData;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void build(T data, int position);

    /**
     * A null listener leaves the row as it is.
     */
    public void setOnItemClickListener(final OnItemListener listener) {
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onItem(v, getAdapterPosition()));
        }
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        if (listener != null) {
            itemView.setOnLongClickListener(v -> {
                listener.onItemLongClick(v, getAdapterPosition());
                return true;
            });
        }
    }
}
