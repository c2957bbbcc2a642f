/*
 * Static checks of the Bluetooth adapter and the location setting, with an API-level guard.
 */
package zalsafen.BtLeScanMngr;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.location.LocationManagerCompat;

/**
 * Adapter and location state read by ScanManager and the scan entry points.
 */
public class ScanUtil {

    public static boolean isBleEnabled() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth has no default adapter and counts as disabled.
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isLocationEnabled(Context context) {
        // Below API 23 the location setting is not read and the check passes.
        return !isMarshmallowOrAbove()
                || LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
