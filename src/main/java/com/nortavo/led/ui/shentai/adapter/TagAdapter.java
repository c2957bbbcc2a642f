/*
 * Shows a list of strings in a RecyclerView, one row each: holder inflates the row layout through
 * its view binding and wraps it in ViewHolder, whose build puts the string into the tvName text.
 */
package com.nortavo.led.ui.shentai.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemTagLayoutBinding;

import java.util.List;

public class TagAdapter extends RecyclerAdapter<String> {

    public TagAdapter(List<String> data) {
        super(data);
    }


    @Override
    public BaseViewHolder holder(ViewGroup parent, int type) {

        // attachToRoot is false because the RecyclerView attaches each row itself; the parent is
        // passed only so the row's layout parameters resolve.
        return new ViewHolder(ItemTagLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BaseViewHolder<String> {

        ItemTagLayoutBinding binding;

        ViewHolder(ItemTagLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        @Override
        public void build(String s, int position) {
            binding.tvName.setText(s);
        }
    }
}
