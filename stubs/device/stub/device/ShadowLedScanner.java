// Stand-in for the LED light: its advertisement, as a Robolectric shadow of BluetoothLeScanner.
package stub.device;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Every scan the app starts sees the light once, if it passes the scan's filters.
 */
@Implements(BluetoothLeScanner.class)
public class ShadowLedScanner extends ShadowBluetoothLeScanner {

    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        ScanResult light = LedLight.advert();
        if (filters == null || filters.isEmpty() || filters.stream().anyMatch(filter -> filter.matches(light))) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, light);
        }
    }
}
