/*
 * Builds file paths for app images inside named folders of the shared DCIM directory, with the
 * app's internal files directory as a fallback. The create methods make timestamped or
 * session-based names and pass them to the get methods. Each get method resolves its folder
 * through getPublicDirectory and returns a File inside it without creating the file.
 */
package ads;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppDirectories {

    public static File getPublicDirectory(Context context, String dirName) {
        // Every folder sits directly under DCIM, for example DCIM/ImageCrop.
        File root = Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_DCIM);
        File mediaStorageDir = new File(root, dirName);
        if (mediaStorageDir.isDirectory()) {
            return mediaStorageDir;
        }

        // A plain file with the folder's name would make mkdirs fail, so it is removed first.
        if (mediaStorageDir.isFile()) {
            mediaStorageDir.delete();
        }

        if (mediaStorageDir.mkdirs()) {
            return mediaStorageDir;
        }

        // If the folder cannot be created, the app's private files directory is returned instead,
        // so callers still get a location.
        return context.getFilesDir();
    }

    public static File createVisaPassportFile(Context context, String sessionRandomId, String cropMode) {
        // The two parts are joined with no separator or extension, so id abc and mode full give
        // the name abcfull.
        return AppDirectories.getVisaPassportFile(context, sessionRandomId + cropMode);
    }

    public static File createCameraFile(Context context) {
        return AppDirectories.getImageCmrFile(context, "camerata" + System.currentTimeMillis() + ".jpg");
    }

    public static File  createCropImageFile(Context context) {
        return AppDirectories.getImageCropFile(context, "ata" + System.currentTimeMillis() + ".jpg");
    }

    public static File createPrinterPhotoFile(Context context) {
        return AppDirectories.getVisaPassportPrinterFile(context, "PhotoPrint" + System.currentTimeMillis() + ".jpg");
    }

    public static File getVisaPassportFile(Context context, String fileName) {
        File imageDir = getPublicDirectory(context, "VisaPassport");
        // Returns null when the folder does not exist, so callers must check before writing.
        if (imageDir != null && imageDir.exists()) {
            return new File(imageDir, fileName);
        } else return null;
    }

    public static File getImageCmrFile(Context context, String fileName) {
        File imageDir = getPublicDirectory(context, "ImageCMR");
        if (imageDir != null && imageDir.exists()) {
            return new File(imageDir, fileName);
        } else return null;
    }

    public static File getImageCropFile(Context context, String fileName) {
        File imageDir = getPublicDirectory(context, "ImageCrop");
        if (imageDir != null && imageDir.exists()) {
            return new File(imageDir, fileName);
        } else return null;
    }

    public static File getVisaPassportPrinterFile(Context context, String fileName) {
        File imageDir = getPublicDirectory(context, "VisaPassportPrinter");
        if (imageDir != null && imageDir.exists()) {
            return new File(imageDir, fileName);
        } else return null;
    }
}
