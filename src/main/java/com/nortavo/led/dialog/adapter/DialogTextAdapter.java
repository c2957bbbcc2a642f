/*
 * Binds a list of strings to a RecyclerView, with one ItemTextBinding row per entry whose text
 * view shows that string.
 */
package com.nortavo.led.dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemTextBinding;

import java.util.List;

public class DialogTextAdapter extends RecyclerAdapter<String> {
    public DialogTextAdapter(List<String> itemList) {
        super(itemList);
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        ItemTextBinding textBinding = ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(textBinding);
    }

    class ViewHolder extends BaseViewHolder<String> {
        ItemTextBinding binding;

        public ViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(String dto, int pos) {
            // Concatenating with "" turns a null entry into the text "null" instead of passing
            // null to setText.
            binding.text.setText(dto + "");
        }
    }

}
