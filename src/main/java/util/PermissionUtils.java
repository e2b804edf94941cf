/*
 * Runs a callback once every given runtime permission is held. When any is missing, it asks the
 * user through a one-off ActivityResultRegistry entry.
 */
package util;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtils {
    private static final AtomicInteger requests = new AtomicInteger();

    public interface PermissionListener {
        void onGranted();
    }

    /**
     * Calls onGranted at once when every permission is granted; else shows the reason, asks the system,
     * and calls onGranted only if the user grants them all.
     */
    public static void requestPermission(ComponentActivity activity, String reason, PermissionListener listener,
                                         String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // The &= check goes through every permission. With no permissions given, granted stays
            // true and the callback runs at once.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onGranted();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        // A one-slot array lets the callback reach its own launcher, which exists only after
        // register returns.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // Each request registers under a fresh key from the counter, so overlapping requests never
        // replace each other's callback.
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "permission#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Unregisters on the first result so the entry does not outlive its single
                    // use.
                    launcher[0].unregister();
                    for (String permission : permissions) {
                        // A permission missing from the result counts as denied, so a single
                        // refusal means the callback is never run.
                        if (!Boolean.TRUE.equals(result.get(permission))) return;
                    }
                    listener.onGranted();
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
