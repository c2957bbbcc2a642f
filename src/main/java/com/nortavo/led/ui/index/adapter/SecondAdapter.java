/*
 * Lists lights, each with a power toggle and a self-check button, styled by the stored theme. Each
 * bind draws the item's on or off state and then attaches two click handlers. The toggle flips the
 * item's isOpen flag in place, redraws the row and calls openLight on the owning
 * SecondLedActivity. The self-check button spins its icon and passes the item's selfcmd to
 * checkLedSelf. Because the items are changed directly, the list given to the constructor holds
 * the toggled state.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemSecondLedBinding;
import com.nortavo.led.ui.index.SecondLedActivity;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;

public class SecondAdapter extends RecyclerAdapter<LedDto> {

    /**
     * The activity that receives the toggle and self-check calls made from rows.
     */
    private SecondLedActivity secondLedActivity;

    public SecondAdapter(SecondLedActivity secondLedActivity, List<LedDto> list) {
        super(list);
        this.secondLedActivity = secondLedActivity;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSecondLedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BaseViewHolder<LedDto> {
        public ViewHolder(ItemSecondLedBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemSecondLedBinding binding;

        @Override
        public void build(LedDto ledDto, int position) {
            binding.name.setText(ledDto.name);
            int theme = Hawk.get("theme", 1);
            // A null isOpen counts as off.
            if (ledDto.isOpen != null && ledDto.isOpen) {
                // In theme 1 the toggle image is cleared, the background shows the on or off state
                // and the arrow is hidden. Other themes keep a single background, show the state
                // in the toggle icon and keep the arrow visible.
                if (theme == 1) {
                    binding.lightEnable.setImageBitmap(null);
                    binding.itemBg.setImageResource(R.mipmap.skin1_bg_second_select);
                    binding.arrowRight.setVisibility(View.GONE);
                } else {
                    binding.lightEnable.setImageResource(R.mipmap.icon_light_open);
                    binding.itemBg.setImageResource(R.mipmap.bg_second_one);
                    binding.arrowRight.setVisibility(View.VISIBLE);
                }
            } else {
                if (theme == 1) {
                    binding.lightEnable.setImageBitmap(null);
                    binding.itemBg.setImageResource(R.mipmap.skin1_bg_second_unselect);
                    binding.arrowRight.setVisibility(View.GONE);
                } else {
                    binding.lightEnable.setImageResource(R.mipmap.icon_light_close);
                    binding.itemBg.setImageResource(R.mipmap.bg_second_one);
                    binding.arrowRight.setVisibility(View.VISIBLE);
                }
            }

            // The theme is captured at bind time, not re-read on click.
            binding.lightEnable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping after a null check turns null into true and true into false.
                    ledDto.isOpen = !(ledDto.isOpen != null && ledDto.isOpen);
                    // The redraw follows the bind branches but leaves arrow visibility as bound,
                    // since the arrow depends only on the theme.
                    if (ledDto.isOpen) {
                        if (theme == 1) {
                            binding.lightEnable.setImageBitmap(null);
                            binding.itemBg.setImageResource(R.mipmap.skin1_bg_second_select);
                        } else {
                            binding.lightEnable.setImageResource(R.mipmap.icon_light_open);
                            binding.itemBg.setImageResource(R.mipmap.bg_second_one);
                        }
                    } else {
                        if (theme == 1) {
                            binding.lightEnable.setImageBitmap(null);
                            binding.itemBg.setImageResource(R.mipmap.skin1_bg_second_unselect);
                        } else {
                            binding.lightEnable.setImageResource(R.mipmap.icon_light_close);
                            binding.itemBg.setImageResource(R.mipmap.bg_second_one);
                        }
                    }
                    // openLight receives true on every toggle, whether the light was switched on
                    // or off.
                    secondLedActivity.openLight(true);
                }
            });
            binding.llSelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotates the icon through nearly a full turn, pivoting on its own centre at
                    // 0.5 of its width and height.
                    RotateAnimation animation = new RotateAnimation(
                            0,
                            359,
                            RotateAnimation.RELATIVE_TO_SELF,
                            0.5f,
                            RotateAnimation.RELATIVE_TO_SELF,
                            0.5f);
                    animation.setDuration(500);
                    // A repeat count of 4 plays the turn five times at 500 ms each, about 2.5
                    // seconds in all. Fill-after leaves the icon at its end angle.
                    animation.setRepeatCount(4);
                    animation.setFillAfter(true);
                    binding.iconSelf.startAnimation(animation);
                    // The command is sent as soon as the animation starts, not when it ends.
                    secondLedActivity.checkLedSelf(ledDto.selfcmd);
                }
            });
        }
    }
}
