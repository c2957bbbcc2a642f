// Stand-in for the LED light: keeps the BLE library's delayed steps on the main looper.
package stub.device;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Nordic ble 2.7.5 runs its delayed steps (service discovery 300 ms after connecting, the
 * connection-priority wait) on a java.util.Timer thread in real time. Here they go to the main
 * looper, where Robolectric's clock runs them, as every other step of the connection does.
 * Needs instrumentedPackages=no.nordicsemi.android.ble.
 */
@Implements(className = "no.nordicsemi.android.ble.BleManagerHandler", isInAndroidSdk = false)
public class ShadowBleManagerHandler {

    @Implementation
    public void postDelayed(Runnable runnable, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }
}
