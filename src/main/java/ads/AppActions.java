package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Small shared actions of the screens: network check before an ad, the moving shine of the
 * purchase buttons, and opening a web page.
 */
public class AppActions {

    /**
     * An ad is only requested while a network connection is up.
     */
    public static boolean canShowAds(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; that case is treated the same as having no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null. A network that exists but is not yet connected also counts
        // as offline.
        return info != null && info.isConnected();
    }

    /**
     * Moves the view (the "ivMove" shine or arrow) left and right, without end.
     */
    public static void startMoveAnimation(View view) {
        // Slides from 20% of the view's own width to the left to 20% to the right, with no
        // vertical movement.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -0.2f, Animation.RELATIVE_TO_SELF, 0.2f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE with INFINITE makes it swing back and forth, 800 ms each way.
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the error is only logged and nothing opens.
            e.printStackTrace();
        }
    }
}
