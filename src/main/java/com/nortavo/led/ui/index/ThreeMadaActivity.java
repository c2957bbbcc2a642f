/*
 * Adjusts one setting of a connected LED device through a circular control, a seek bar and two
 * step buttons. Each change is queued as a LedSetingCmd for the device's mac through BlueCtlUtils.
 * Circle and step changes send the base command plus "|9:" and a hex value, and the seek bar sends
 * "|10:" and its hex progress on release. A Handler drives two timed behaviours: it hides the hint
 * text 2 s after a circle drag ends, and it repeats the step buttons every 90 ms while they are
 * held, with the touch listeners starting and stopping these repeats.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.bluth.cmd.LedSetingCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.utils.ByteUtil;
import com.nortavo.led.databinding.ActivityMadaSetBinding;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.widget.CircleProgressWidget;

public class ThreeMadaActivity extends BaseActivity {


    ActivityMadaSetBinding binding;
    private String commond;
    private String mac;
    /**
     * Holds the last seek-bar progress, which is set on release just before it is sent.
     */
    private int range = 0;
    private String title;
    private LedDto subLedDto;


    @Override
    protected void onGetBundle(Bundle bundle) {
        subLedDto = (LedDto) bundle.getSerializable("ledItem");
        commond = bundle.getString("commond");
        mac = bundle.getString("mac");
        title = bundle.getString("title");
    }

    @Override
    protected View getView() {
        // The theme is picked from the stored "theme" preference (default 1) before inflating, so
        // the views use that skin's attributes.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityMadaSetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.titleView.setText(title);
        binding.subCircle.setOnClickListener(this);
        binding.addCircle.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.circle.setCallBack(new CircleProgressWidget.CallBack() {
            @Override
            public void callback(int value) {
                // Negative values are dropped without sending a command. Otherwise the value goes
                // out in hex; for example, 200 is sent as "|9:c8".
                if (value < 0) return;
                String cmd = commond + "|9:" + Integer.toHexString(value);
                LedSetingCmd userLedCmd = new LedSetingCmd(cmd, (byte) 0x00);
                BlueCtlUtils.getInstance().addCmd(mac, userLedCmd);

                binding.innerToast.setText(R.string.tap_finish);
                // Message 1 hides the hint after 2000 ms, unless another touchDown removes it
                // first.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void touchDown() {
                binding.innerToast.setVisibility(View.VISIBLE);
                binding.innerToast.setText(R.string.tap_toast);
                // Cancelling the pending hide keeps the hint visible for the whole drag.
                handler.removeMessages(1);
            }
        });

        binding.value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is sent only once, when the finger lifts, not on every progress
                // change; for example, progress 15 goes out as "|10:f".
                range = seekBar.getProgress();
                String cmd = commond + "|10:" + Integer.toHexString(range);
                LedSetingCmd userLedCmd = new LedSetingCmd(cmd, (byte) 0x00);
                BlueCtlUtils.getInstance().addCmd(mac, userLedCmd);
            }
        });

        binding.subCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the click still fire, so a tap gives one step. Holding past
                // 90 ms starts the repeat until ACTION_UP or ACTION_CANCEL removes it.
                boolean ret = false;//表示不消费这个事件
                int action = motionEvent.getAction();
                if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    handler.sendEmptyMessageDelayed(2, 90);
                } else if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP || (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL) {
                    handler.removeMessages(2);
                }
                return ret;
            }
        });
        binding.addCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Uses the same pattern as the minus button, with message 3 driving addStep.
                boolean ret = false;//表示不消费这个事件
                int action = motionEvent.getAction();
                if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    handler.sendEmptyMessageDelayed(3, 90);
                } else if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP || (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL) {
                    handler.removeMessages(3);
                }
                return ret;
            }
        });

    }

    /**
     * Created with the no-argument constructor during field initialisation, so it posts to the
     * looper of the thread that creates the activity. Messages 2 and 3 re-post themselves every 90
     * ms, so each keeps repeating until the touch listeners remove it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    binding.innerToast.setVisibility(View.INVISIBLE);
                }
                break;
                case 2:
                    binding.circle.subStep();
                    sendCmd();
                    handler.sendEmptyMessageDelayed(2, 90);
                    break;
                case 3:
                    binding.circle.addStep();
                    sendCmd();
                    handler.sendEmptyMessageDelayed(3, 90);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.sub_circle) {
            binding.circle.subStep();
            sendCmd();
        } else if (view.getId() == R.id.add_circle) {
            binding.circle.addStep();
            sendCmd();
        }
    }

    /**
     * Reads the circle's current percent after a step and casts it to a byte, so only its low 8
     * bits reach ByteUtil.byteToHex.
     */
    private void sendCmd() {
        String cmd = commond + "|9:" + ByteUtil.byteToHex((byte) binding.circle.getPercent());
        LedSetingCmd userLedCmd = new LedSetingCmd(cmd, (byte) 0x00);
        BlueCtlUtils.getInstance().addCmd(mac, userLedCmd);
    }


}
