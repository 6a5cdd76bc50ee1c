/*
 * Compares the running process's name with the package name. From Android P on, the name is read
 * directly; on older versions, the running processes are scanned for this pid.
 */
package utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Tells the app's main process (named after the package) from its other processes.
 */
public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        // Stays null when the scan finds no matching pid, and then the package name cannot equal
        // it, so the result is false.
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return context.getPackageName().equals(name);
    }
}
