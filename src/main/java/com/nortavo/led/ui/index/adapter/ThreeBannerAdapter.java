/*
 * Shows a strip of named tabs. The selected tab gets a themed tab background and the main colour,
 * and the others get no background and the plain text colour. setSelectPosition only records the
 * index, so the change shows once rows are rebound.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemBannerLayoutBinding;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;

public class ThreeBannerAdapter extends RecyclerAdapter<LedDto> {

    /**
     * 0 makes the first tab selected initially.
     */
    private int selectPosition = 0;
    /**
     * Used only to resolve the colours for the tab text.
     */
    private BaseActivity baseActivity;

    public ThreeBannerAdapter(BaseActivity baseActivity, List<LedDto> list) {
        super(list);
        this.baseActivity = baseActivity;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    class ViewHolder extends BaseViewHolder<LedDto> {
        public ViewHolder(ItemBannerLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemBannerLayoutBinding binding;

        @Override
        public void build(LedDto bannerDto, int position) {
            // The theme is read only for the selected tab, since the other tabs have no background
            // image.
            if (position == selectPosition) {
                int theme = Hawk.get("theme", 1);
                if (theme == 1) {
                    binding.bannerName.setBackgroundResource(R.mipmap.skin1_icon_tab_select);
                } else {
                    binding.bannerName.setBackgroundResource(R.mipmap.icon_tab_select);
                }

                binding.bannerName.setTextColor(baseActivity.getColor(com.library.R.color.main_color));

            } else {
                // Clearing the background matters because views are recycled. Without it, a view
                // that last showed the selected tab would keep its tab image.
                binding.bannerName.setBackground(null);
                binding.bannerName.setTextColor(baseActivity.getColor(R.color.text_color));
            }
            binding.bannerName.setText(bannerDto.name);
        }
    }

    /**
     * An index outside the list leaves every tab unselected, and no rows are refreshed here.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }
}
