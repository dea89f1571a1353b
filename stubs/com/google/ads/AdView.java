/*
 * Stand-in for the mobile ad service's banner view, which no package registry serves. It fetches
 * nothing: asked to load, it shows a plain placeholder banner (a solid colour and the word "Ad")
 * and reports it received, posted to the main thread as a real fetch would answer. Only a
 * test's own call to setNoFill(true) makes every load report that no ad was received, so that
 * the app's fallback chain can run.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    /**
     * Told what became of a load, and of a click on the banner.
     */
    public interface Listener {
        void onAdReceived(AdView view);

        void onAdFailed(AdView view);

        void onAdClicked(AdView view);
    }

    static boolean noFill = false;

    private final String adUnitId;
    private Listener listener = null;
    private boolean paused = false;
    private boolean loadWhenResumed = false;

    public AdView(final Context context, final String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(18);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * For tests: true makes every banner and interstitial load find no ad.
     */
    public static void setNoFill(final boolean value) {
        noFill = value;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Asks for a banner; like a fetch over the network, the answer comes later on the main
     * thread. While paused, the load waits for resume().
     */
    public void loadAd() {
        if (paused) {
            loadWhenResumed = true;
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                answer();
            }
        });
    }

    /**
     * Shows the placeholder banner and reports it received, or after setNoFill(true) reports none.
     */
    private void answer() {
        Log.i("AdService", (noFill ? "no banner: " : "banner received: ") + adUnitId);
        if (noFill) {
            setText(null);
            setBackgroundColor(Color.TRANSPARENT);
            if (listener != null) {
                listener.onAdFailed(this);
            }
        } else {
            setText("Ad");
            setBackgroundColor(0xFFE65100);
            if (listener != null) {
                listener.onAdReceived(this);
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (loadWhenResumed) {
            loadWhenResumed = false;
            loadAd();
        }
    }

    @Override
    public boolean performClick() {
        final boolean handled = super.performClick();
        if (listener != null && getText().length() > 0) {
            listener.onAdClicked(this);
            return true;
        }
        return handled;
    }
}
