/*
 * Shows a community screen whose only wired action is the design button, which opens
 * DrawImgActivity. bindView inflates the binding first. init then caches the host as MainActivity
 * and registers this fragment as the click listener, so onClick receives the design tap.
 */
package com.nortavo.led.ui.image;

import android.os.Bundle;
import android.view.View;

import com.library.activity.BaseFragment;
import com.nortavo.led.R;
import com.nortavo.led.databinding.FragmentCommunityBinding;
import com.nortavo.led.ui.index.MainActivity;

public class CommunityFragment extends BaseFragment {
    private FragmentCommunityBinding binding;
    private int page = 1;
    private MainActivity mainActivity;

    @Override
    protected View bindView() {
        binding = FragmentCommunityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle bundle) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = (MainActivity) getActivity();
        binding.design.setOnClickListener(this);
    }

    @Override
    protected void firstInit(Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.design:
                startActivity(null, DrawImgActivity.class);
                break;
        }
    }
}
