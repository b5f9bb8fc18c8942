/*
 * Stand-in for the ad service's banner (the service is not rebuilt here): a plain view. loadAd
 * posts onAdLoaded() to the main thread, so a listener set right after loadAd hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public void setAdListener( AdListener adListener ) {
        this.adListener = adListener;
    }

    /**
     * Always reports success; the real banner fetches over the network and can fail.
     */
    public void loadAd( AdRequest adRequest ) {
        new Handler( Looper.getMainLooper() ).post( new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded();
            }
        } );
    }
}
