/*
 * Lets the user pick a colour and brightness for one device and command, sends them over Bluetooth
 * and remembers them. Picker drags, the brightness bar, seven preset radio buttons and saved
 * swatches all feed sendColor. sendColor throttles, builds the command string, queues it with
 * BlueCtlUtils and stores colour and brightness in Hawk under mac and commond. init restores that
 * state and the swatch list, and onClick adds the picker's current colour as a new swatch, up to
 * seven.
 */
package com.nortavo.led.ui.index;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.adapter.recyclerview.OnItemLongClickListener;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.bluth.cmd.LedSetingCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.FragmentSetColorBinding;
import com.nortavo.led.dialog.ConfirmDialog;
import com.nortavo.led.ui.index.adapter.ColorAdapter;
import com.nortavo.led.ui.index.dto.ColorDto;

import java.util.ArrayList;
import java.util.List;

import top.defaults.colorpicker.ColorObserver;

public class ColorFragment extends BaseFragment {


    private String commond, mac;
    private List<ColorDto> colorDtos;
    FragmentSetColorBinding binding;
    private ColorAdapter colorAdapter;
    /**
     * Time in milliseconds of the last command actually sent; starting at 0 lets the first call
     * pass the 250 ms throttle.
     */
    private Long lastTime = 0L;

    @Override
    protected View bindView() {
        binding = FragmentSetColorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Swatches live in one list under a single Hawk key that does not include mac, so every
        // device shares them; an empty list is used when nothing is stored.
        colorDtos = Hawk.get("color:select", new ArrayList<ColorDto>());
        // Both arguments are read without a null check, so the fragment must be created with a
        // Bundle holding commond and mac.
        commond = getArguments().getString("commond");
        mac = getArguments().getString("mac");
        binding.value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Brightness is sent only when the thumb is released, forced past the throttle,
            // together with the picker's current colour.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Integer r = Color.red(binding.colorPicker.getColor());
                Integer g = Color.green(binding.colorPicker.getColor());
                Integer b = Color.blue(binding.colorPicker.getColor());
                sendColor(r, g, b, true);


                binding.red.setText(formatText(r).toUpperCase());
                binding.green.setText(formatText(g).toUpperCase());
                binding.blue.setText(formatText(b).toUpperCase());

            }
        });
        // With this false the picker reports colours while the finger moves, not only on release,
        // so onColor can fire many times per drag.
        binding.colorPicker.setOnlyUpdateOnTouchEventUp(false);
        binding.colorPicker.subscribe(new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                // Only user-made changes send. The picker's shouldPropagate becomes sendColor's
                // force flag, so unforced drag events go out at most once per 250 ms.
                if (fromUser == true) {
                    Log.e("color", color + "===" + fromUser + "===" + shouldPropagate);
                    Integer r = Color.red(binding.colorPicker.getColor());
                    Integer g = Color.green(binding.colorPicker.getColor());
                    Integer b = Color.blue(binding.colorPicker.getColor());
                    sendColor(r, g, b, shouldPropagate);


                    binding.red.setText(formatText(r).toUpperCase());
                    binding.green.setText(formatText(g).toUpperCase());
                    binding.blue.setText(formatText(b).toUpperCase());

                }


            }
        });
        // Saved state is keyed per device and command: mac m and commond c give m=color=c and
        // m=light=c. Hawk.get returns null when the key is absent.
        Integer savedColor = Hawk.get(mac + "=color=" + commond);
        if (savedColor != null) {
            Integer r = Color.red(savedColor);
            Integer g = Color.green(savedColor);
            Integer b = Color.blue(savedColor);
            binding.colorPicker.setInitialColor(savedColor);
            binding.red.setText(formatText(r).toUpperCase());
            binding.green.setText(formatText(g).toUpperCase());
            binding.blue.setText(formatText(b).toUpperCase());

            // Brightness is restored only when a colour was saved, since sendColor writes both
            // together.
            Integer light = Hawk.get(mac + "=light=" + commond);
            if (light != null)
                binding.value1.setProgress(light);
        }
        // Each preset forces a send of a fixed colour and writes its labels directly; for example
        // color2 sends 255,128,0 and shows FF, 80, 00.
        binding.defaultColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.color1) {
                    sendColor(255, 0, 0, true);


                    binding.red.setText("FF");
                    binding.green.setText("00");
                    binding.blue.setText("00");

                } else if (checkedId == R.id.color2) {
                    sendColor(255, 128, 0, true);

                    binding.red.setText("FF");
                    binding.green.setText("80");
                    binding.blue.setText("00");

                } else if (checkedId == R.id.color3) {
                    sendColor(255, 255, 255, true);


                    binding.red.setText("FF");
                    binding.green.setText("FF");
                    binding.blue.setText("FF");


                } else if (checkedId == R.id.color4) {
                    sendColor(0, 255, 0, true);
                    binding.red.setText("00");
                    binding.green.setText("FF");
                    binding.blue.setText("00");


                } else if (checkedId == R.id.color5) {
                    sendColor(0, 255, 255, true);
                    binding.red.setText("00");
                    binding.green.setText("FF");
                    binding.blue.setText("FF");


                } else if (checkedId == R.id.color6) {
                    sendColor(0, 0, 255, true);
                    binding.red.setText("00");
                    binding.green.setText("00");
                    binding.blue.setText("FF");

                } else if (checkedId == R.id.color7) {
                    sendColor(255, 0, 255, true);
                    binding.red.setText("FF");
                    binding.green.setText("00");
                    binding.blue.setText("FF");


                }

            }
        });
        binding.btnColor.setOnClickListener(this);
        // The adapter gets the same list object, so the adds and removes below show after
        // notifyDataSetChanged.
        colorAdapter = new ColorAdapter(colorDtos);
        colorAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Swatch taps force a send, as presets do, so the light and the labels agree.
                ColorDto colorDto = colorDtos.get(position);
                sendColor(colorDto.red, colorDto.green, colorDto.blue, true);
                binding.red.setText(formatText(colorDto.red).toUpperCase());
                binding.green.setText(formatText(colorDto.green).toUpperCase());
                binding.blue.setText(formatText(colorDto.blue).toUpperCase());

            }
        });
        colorAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // On ok the long-pressed entry is removed, the shorter list is saved back to Hawk
                // and the grid is refreshed.
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, getString(R.string.confirm_delete));
                confirmDialog.setCallBack(new ConfirmDialog.CallBack() {
                    @Override
                    public void ok() {
                        colorDtos.remove(position);
                        Hawk.put("color:select", colorDtos);
                        colorAdapter.notifyDataSetChanged();
                        confirmDialog.dismiss();


                    }
                });
                confirmDialog.show();
            }
        });
        // Seven columns match the seven swatches onClick allows, so saved colours fit one row.
        binding.rvMain.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.rvMain.setAdapter(colorAdapter);


    }

    /**
     * Sends only when at least 250 ms have passed since the last send, or when forced. After a
     * quiet spell, unforced calls at 1000, 1100 and 1300 ms send at 1000 and 1300 only, because
     * 1100 is just 100 ms after the last send. A skipped call changes neither the picker nor the
     * stored state.
     */
    private void sendColor(int r, int g, int b, boolean shouldPropagate) {
        if (System.currentTimeMillis() - lastTime >= 250 || shouldPropagate == true) {
            // Moves the picker to the sent colour, so presets and swatches show in it and later
            // getColor reads match what was sent.
            binding.colorPicker.setInitialColor(Color.rgb(r, g, b));
            // Values go out as unpadded lowercase hex: commond c, brightness 100 and colour
            // 255,128,0 give c|9:64|11:ff|12:80|13:0.
            String cmdString1 = commond + "|9:" + Integer.toHexString(binding.value1.getProgress());
            String cmdString2 = cmdString1 + "|11:" + Integer.toHexString(r) + "|12:" + Integer.toHexString(g) + "|13:" + Integer.toHexString(b);
            LedSetingCmd cmd = new LedSetingCmd(cmdString2, (byte) 0);
            BlueCtlUtils.getInstance().addCmd(mac, cmd);
            binding.colorValue.setText(binding.colorPicker.getColor() + "===" + ",R" + ":" + Integer.toHexString(r) + ",G:" + Integer.toHexString(g) + ",B:" + Integer.toHexString(b));

            //储存上一次发送时间
            lastTime = System.currentTimeMillis();
            // Both values are read back in init to restore the picker and the brightness bar for
            // this mac and commond.
            Hawk.put(mac + "=color=" + commond, Color.rgb(r, g, b));
            Hawk.put(mac + "=light=" + commond, binding.value1.getProgress());

        }

    }

    /**
     * Pads to two hex digits for channel values 0 to 255. Callers uppercase the result, so 10
     * becomes 0A and 200 becomes C8.
     */
    private String formatText(int value) {
        if (value < 16)
            return "0" + Integer.toHexString(value);
        return Integer.toHexString(value);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_color:
                // Adding is refused once the list holds seven, so this button never grows it past
                // seven.
                if (colorDtos.size() > 6) {
                    showToast(R.string.color_tips);


                } else {
                    Integer r = Color.red(binding.colorPicker.getColor());
                    Integer g = Color.green(binding.colorPicker.getColor());
                    Integer b = Color.blue(binding.colorPicker.getColor());
                    // The new swatch is the picker's current colour, and it is saved straight to
                    // Hawk so it persists across launches.
                    colorDtos.add(new ColorDto(r, g, b));

                    Hawk.put("color:select", colorDtos);
                    colorAdapter.notifyDataSetChanged();

                }

                break;


        }
    }
}
