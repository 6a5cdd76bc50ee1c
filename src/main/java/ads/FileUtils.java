/*
 * Static file helpers: renaming to a free name inside a folder, reading an extension, formatting
 * sizes and modification dates, and asking the media scanner to index a file. The recent-card list
 * is stored as a JSON array under the LIST_CARD_RECENT key through AppPrefs. saveRecentCards
 * stores it as a plain String, which is the same type that loadRecentCards asks for, so the two
 * round-trip the same text.
 */
package ads;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.CardPhoto;

public class FileUtils {

    /**
     * One instance serves one file. The constructor connects, the connected callback starts the
     * scan, and the completion callback disconnects, so the steps run in that order without
     * further calls.
     */
    public static class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient
    {
        public final File file;

        public final MediaScannerConnection connection;

        public MediaScanClient(Context ctx, File file)
        {
            this.file = file;
            connection = new MediaScannerConnection(ctx, this);

            connection.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            if (file != null)
                connection.scanFile(file.getAbsolutePath(), null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }

    /**
     * Compares canonical forms so that "." segments, ".." segments and symbolic links do not hide
     * a match; a file counts as its own ancestor. If canonicalisation throws, the walk goes on
     * with whatever values the two variables hold at that point.
     */
    public static boolean  isAncestorOf(File ancestor, File child){
        try {
            ancestor = ancestor.getCanonicalFile();
            child = child.getCanonicalFile();
        } catch (IOException e) {
            e.printStackTrace();
        }


        File parent = child;
        while (parent != null) {
            if (ancestor.equals(parent)) return true;
            parent = parent.getParentFile();
        }
        return false;
    }

    /**
     * currentFile must have a parent path. Only that last folder is created, because mkdir does
     * not create missing ancestors. Example: with photo.jpg and photo(1).jpg already present, name
     * "photo" and extension ".jpg" end at photo(2).jpg. If renameTo fails, currentFile itself is
     * returned, so callers can compare the result to the input to tell.
     */
    @NonNull
    public static File renameUnique (@NonNull File currentFile, @NonNull String name, @NonNull String extension){

        File parent = currentFile.getParentFile();
        if (!parent.exists()){
            if (parent.mkdir()) {
                Log.v("LOG_TAG", "Created directory "+parent.getAbsolutePath());
            }
        }
        File file = new File(parent, name + extension);

        int num = 1;
        while (file.exists() && num < Integer.MAX_VALUE) {
            file = new File(parent, name + "(" + num + ")" + extension);
            ++num;
        }
        if (!currentFile.renameTo(file)) {
            Log.w("LOG_TAG", "Couldn't rename file to "+file.getAbsolutePath());
            file = currentFile;
        }
        return file;
    }

    public static String getFileExtension(File file) {
        String name = file.getName();
        // Adding 1 turns "no dot found" into 0. "a.b.jpg" gives ".jpg", "README" gives "", and
        // "file." gives ".".
        int lastIndex = name.lastIndexOf(".") + 1;
        if (lastIndex == 0) {
            return "";
        } else {
            return "." + name.substring(lastIndex);
        }
    }

    public static CardPhoto createDefaultCard() {
        CardPhoto card = new CardPhoto();
        card.setWidth(51);
        card.setHeight(51);
        return card;
    }

    /**
     * Thresholds use powers of 1024. 512 bytes give "0.50 Kb" and 1572864 bytes give "1.50 Mb";
     * sizes of 1024^4 bytes or more fall through to an empty string.
     */
    public static String formatSizeShort( long size) {
        DecimalFormat dec = new DecimalFormat("0.00");
        if (size < 1024f * 1024f) {
            return dec.format(size / 1024f) + " Kb";
        }
        if (size < 1024f * 1024f * 1024f) {
            return dec.format(size / (1024f * 1024f)) + " Mb";
        }
        if (size < 1024f * 1024f * 1024f * 1024f) {
            return dec.format(size / (1024f * 1024f * 1024f)) + " Gb";
        }
        return "";
    }

    public static String formatFileSize(long size) {
        if (size <= 0) return "";
        // The integer part of the base-1024 logarithm picks the unit index. For 1536 the logarithm
        // is about 1.06, so index 1 and "1.5 KB"; 1023 gives index 0 and "1,023 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[digitGroups];
    }

    public static  String formatModifiedDate(String path) {
        File file = new File(path);
        // File.lastModified returns 0 for a missing path, so such a path formats as the epoch in
        // the default time zone.
        Date lastModDate = new Date(file.lastModified());
        DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy HH:mm");
        return formatter.format(lastModDate);
    }

    public static List<CardPhoto> loadRecentCards() {
        String json = AppPrefs.getInstance().getValue("LIST_CARD_RECENT", String.class);
        List<CardPhoto> recentCards = new ArrayList<>();
        JSONArray jsonArr = null;
        try {
            // An absent key arrives as "", which JSONArray rejects, so the catch block returns an
            // empty list. If a later element is malformed, the cards parsed before it are kept.
            jsonArr = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObject = jsonArr.getJSONObject(i);
                String objString = jsonObject.toString();
                CardPhoto cardPhoto = gson.fromJson(objString, CardPhoto.class);
                recentCards.add(cardPhoto);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return recentCards;
    }

    public static void saveRecentCards(List<CardPhoto> items) {
        Gson gson = new Gson();
        // items must be non-null, since Gson turns null into JsonNull and getAsJsonArray then
        // throws IllegalStateException.
        String jsonStr = gson.toJsonTree(items).getAsJsonArray().toString();

        AppPrefs.getInstance().putValue("LIST_CARD_RECENT",jsonStr);
    }
}
