/*
 * Deletes a list of album photo files on a background thread while a non-cancelable progress
 * dialog covers the screen. onPreExecute shows the dialog, and doInBackground deletes each file,
 * notifies the media scanner and publishes a running number. onProgressUpdate rewrites the
 * message, and onPostExecute dismisses the dialog and notifies the listener.
 */
package ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.List;

import model.AlbumPhoto;

public class FileDeleteTask extends AsyncTask<String, Integer, String> {

    public Context context;
    public List<AlbumPhoto> files;
    public ProgressDialog progressDialog;
    public DeleteCompleteListener listener;
    /**
     * Holds the last published value, which is the list position plus one, not a count of deleted
     * files.
     */
    public int progress = 0;

    public FileDeleteTask(Context context, List<AlbumPhoto> files, DeleteCompleteListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("deleting");
        progressDialog.show();
    }

    @Override
    public String doInBackground(String... params) {
        for (int i = 0; i < files.size(); i++) {

            File file = new File(files.get(i).getPath());
            try {
                // Missing files are skipped without publishing progress. Exceptions are caught per
                // file, so the loop goes on to the next one.
                if (file.exists()) {
                    if (file.delete()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // Make it known to the system
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            context.sendBroadcast(intent);
                        }
                        new FileUtils.MediaScanClient(context, file);
                        // Progress is published only after a successful first delete; the fallback
                        // path publishes nothing.
                        publishProgress(progress = i + 1);
                    } else deleteFile(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Keeps the dialog on screen for two more seconds after the last file, before
            // onPostExecute runs.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fallback for a failed delete. It retries the path, then the canonical path, then removes a
     * file of the same name from the app's private files directory.
     */
    public final void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
            try {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    context.deleteFile(file.getName());

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Chooses between two string resources depending on whether the reported number is above
        // one, and formats the number into the chosen text.
        if (values[0] > 1) {
            progressDialog.setMessage(String.format(context.getString(2131886210), values[0]));
        } else progressDialog.setMessage(String.format(context.getString(2131886209), values[0]));
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            // The dialog field is cleared after dismissal, so a repeat call skips this block.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) listener.onComplete();
    }

    public interface DeleteCompleteListener {
        void onComplete();
    }
}
