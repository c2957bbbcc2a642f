/*
 * Receives broadcasts and only logs the new state when the Bluetooth adapter's state changes,
 * ignoring every other action.
 */
package com.nortavo.led.domain;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

public class BleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no action throws NullPointerException here instead of reaching the
        // switch.
        switch (Objects.requireNonNull(intent.getAction())) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing EXTRA_STATE reads as 0, which matches none of the adapter's STATE_
                // constants.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                Log.e("ble state", blueState + "===");
                break;
            default:
                break;
        }
    }
}
