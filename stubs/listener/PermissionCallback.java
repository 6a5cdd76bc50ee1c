// Stand-in for TedPermission's PermissionListener (not served), renamed in this app: told whether the
// asked runtime permissions were granted.
package listener;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
