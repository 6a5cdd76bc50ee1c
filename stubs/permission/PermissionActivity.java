// Stand-in for TedPermission's transparent TedPermissionActivity (not served): asks the system for
// the pending PermissionRequest's permissions, shows its rationale when any is denied, then calls
// the request's callback and closes.
package permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends Activity {
    private static final int REQUEST_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionRequest request = PermissionRequest.pending;
        if (request == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, request.asked, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final PermissionRequest request = PermissionRequest.pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        PermissionRequest.pending = null;
        final List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (permissions.length == 0) {
            // The request was interrupted: nothing was granted.
            for (String permission : request.asked) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            finish();
            if (request.callback != null) {
                request.callback.onGranted();
            }
        } else if (!TextUtils.isEmpty(request.rationale)) {
            new AlertDialog.Builder(this)
                    .setMessage(request.rationale)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(dialog -> deny(request, denied))
                    .show();
        } else {
            deny(request, denied);
        }
    }

    private void deny(PermissionRequest request, List<String> denied) {
        finish();
        if (request.callback != null) {
            request.callback.onDenied(denied);
        }
    }
}
