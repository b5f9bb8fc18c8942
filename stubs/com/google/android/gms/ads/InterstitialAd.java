/*
 * Stand-in for the ad service's full-screen ad (the service is not rebuilt here). loadAd posts
 * onAdLoaded() to the main thread; once loaded, show() shows a plain full-screen placeholder
 * dialog with the word "Ad", which Back closes.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd( Context context ) {
        this.context = context;
    }

    /**
     * The id is ignored here; the real class requires it before loadAd.
     */
    public void setAdUnitId( String adUnitId ) {
    }

    public void setAdListener( AdListener adListener ) {
        this.adListener = adListener;
    }

    public void loadAd( AdRequest adRequest ) {
        new Handler( Looper.getMainLooper() ).post( new Runnable() {
            @Override
            public void run() {
                loaded = true;
                adListener.onAdLoaded();
            }
        } );
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the dialog even when not loaded; the real class shows nothing then.
     */
    public void show() {
        Dialog dialog = new Dialog( context, android.R.style.Theme_Black_NoTitleBar_Fullscreen );
        TextView text = new TextView( dialog.getContext() );
        text.setGravity( Gravity.CENTER );
        text.setText( "Ad" );
        dialog.setContentView( text );
        dialog.show();
    }
}
