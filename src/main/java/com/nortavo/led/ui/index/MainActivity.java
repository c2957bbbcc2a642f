/*
 * Hosts the four bottom-tab pages in one container, fl_main. getView picks the theme and inflates
 * the layout, and init wires the four tab buttons and opens the first page. Each tap goes through
 * show, which builds a page on first use and keeps it in fragments from then on. One page is
 * visible at a time, and current tracks it so the next switch can hide it.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.library.activity.BaseActivity;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ActivityMainLayoutBinding;
import com.nortavo.led.ui.fragment.IndexFragment;
import com.nortavo.led.ui.fragment.MineFragment;
import com.nortavo.led.ui.fragment.ShentaiFragment;
import com.nortavo.led.ui.image.CommunityFragment;
import com.orhanobut.hawk.Hawk;

/**
 * Main screen: the bottom tabs show the devices, the shop, the community and the Mine page in fl_main.
 */
public class MainActivity extends BaseActivity {

    ActivityMainLayoutBinding binding;
    /**
     * One slot per tab, indexed 0 to 3 in the order of the tab buttons; a slot stays null until
     * its tab is first opened.
     */
    private final Fragment[] fragments = new Fragment[4];
    private Fragment current;

    @Override
    protected View getView() {
        // The theme must be set before inflating so the inflated views take their attributes from
        // it; a missing "theme" value counts as 1.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityMainLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onGetBundle(Bundle extras) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.rbHome.setOnClickListener(this);
        binding.rbIndex.setOnClickListener(this);
        binding.rbNews.setOnClickListener(this);
        binding.rbMe.setOnClickListener(this);
        binding.rbHome.setChecked(true);
        show(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rb_home) {
            show(0);
        } else if (v.getId() == R.id.rb_index) {
            show(1);
        } else if (v.getId() == R.id.rb_news) {
            show(2);
        } else if (v.getId() == R.id.rb_me) {
            show(3);
        }
    }

    private void show(int index) {
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new IndexFragment() : index == 1 ? new ShentaiFragment()
                    : index == 2 ? new CommunityFragment() : new MineFragment();
        }
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        // commitNow applies the change at once, so isAdded is already true for this page on the
        // next call.
        transaction.commitNow();
        current = fragment;
    }
}
