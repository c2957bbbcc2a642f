package com.nortavo.led;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import stub.device.LedLight;

/** J23: scan, connect and bind the light from the device tab. */
public class DeviceTest extends AppTestBase {

    @Test
    public void scanConnectsAndBindsTheLight() {
        Activity main = login();
        connectLight(main);
        assertEquals(main.getString(R.string.connected), ((TextView) main.findViewById(R.id.btn_blueth)).getText().toString());
        assertEquals(LedLight.mac, ((java.util.Map<?, ?>) Hawk.get("A1")).get("mac"));
    }
}
