// Stand-in for TedPermission (not served), renamed in this app: a runtime-permission request. When
// every permission is already granted the callback's onGranted runs at once; otherwise the small
// transparent PermissionActivity really asks the system, shows the rationale on a denial and then
// calls onGranted or onDenied(denied). Storage permissions are asked as the running SDK knows them:
// WRITE_EXTERNAL_STORAGE is not needed from SDK 29 (scoped storage) and READ_EXTERNAL_STORAGE is
// READ_MEDIA_IMAGES from SDK 33.
package permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

import java.util.ArrayList;
import java.util.List;

import listener.PermissionCallback;

public class PermissionRequest {
    /** The request that PermissionActivity is asking for (one at a time). */
    static PermissionRequest pending;

    PermissionCallback callback;
    String rationale;
    private String[] permissions = new String[0];
    String[] asked = new String[0];

    private PermissionRequest() {
    }

    /** A new request; set it up with the with* methods, then call request(). */
    public static PermissionRequest getInstance() {
        return new PermissionRequest();
    }

    public PermissionRequest withCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionRequest withRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        Context context = PageMultiDexApplication.getGlobalContext();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            String name = permission;
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(name)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                continue;
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(name)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                name = Manifest.permission.READ_MEDIA_IMAGES;
            }
            if (!toAsk.contains(name)
                    && ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                toAsk.add(name);
            }
        }
        if (toAsk.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        asked = toAsk.toArray(new String[0]);
        pending = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
