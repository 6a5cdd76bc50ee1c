/*
 * On each broadcast it gets, the receiver checks the current connection rather than the
 * broadcast's content. While connected, it asks AdsManager to show the native ad with the
 * activity, ad unit, size and two layouts it was built with. Several broadcasts while connected
 * therefore ask for the ad several times.
 */
package receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import ads.AdsManager;

/**
 * Shows the screen's native ad again when the network connection comes back.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final Activity activity;
    private final String adUnitId;
    private final int sizeId;
    private final View nativeLayout;
    private final View noBannerLayout;

    public NetworkChangeReceiver(Activity activity, String adUnitId, int sizeId, View nativeLayout, View noBannerLayout) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.sizeId = sizeId;
        this.nativeLayout = nativeLayout;
        this.noBannerLayout = noBannerLayout;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like no network, so no ad request is made.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            AdsManager.getInstance().showNativeAd(activity, adUnitId, sizeId, nativeLayout, noBannerLayout);
        }
    }
}
