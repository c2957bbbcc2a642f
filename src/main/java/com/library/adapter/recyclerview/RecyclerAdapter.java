/*
 * Generic RecyclerView adapter. Subclasses create each holder in holder(). This class then gives
 * the holder the parent's context, the shared data list and the click listeners, and calls build
 * for each non-null item. The list passed to the constructor is used as is, not copied, so clear
 * and addAll change the caller's list too.
 */
package com.library.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * des： 通用adapter
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {


    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    protected Context mContext;
    protected List<T> mData;
    protected OnItemListener mItemListener;
    protected OnItemLongClickListener mItemLongClickListener;

    public RecyclerAdapter(List<T> data) {
        this.mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        BaseViewHolder holder = holder(parent, viewType);
        holder.mContext = mContext; //初始化上下文
        // Every holder receives this same list reference, so later changes to the list are visible
        // to all of them.
        holder.mData = mData;//初始化上数据
        return holder;
    }

    public abstract BaseViewHolder holder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // 添加监听事件
        holder.setOnItemClickListener(mItemListener);
        // 添加长按事件
        holder.setOnItemLongClickListener(mItemLongClickListener);

        // A null element is not passed to build, but the listeners above are still attached to
        // that holder.
        if (mData.get(position) != null) {
            holder.build(mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 加载的数据绑定添加到集合中
     */
    public void addAll(List<T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live backing list. Changes made through it reach the RecyclerView only after
        // a notify call.
        return mData;
    }

    /**
     * des:点击事件
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.mItemListener = listener;
    }

    /**
     * des:长按事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener;
    }

}
