/*
 * ShowAllData displays one bundled PDF in a PDFView under a toolbar with back navigation. The
 * "Type" string extra of the launching intent selects which PDF is loaded. onCreate starts a
 * banner ad, sets up the toolbar, then runs an else-if chain that maps "1" to "27" onto the asset
 * "Chapter N.pdf". For chapters 7, 15 and 26 it also begins loading a full-screen ad, whose
 * listener calls showInterstitial as soon as loading finishes. Menu handling matches Home's,
 * except there is no Rd8 item.
 */
package fendanix.rdclass8math.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import fendanix.rdclass8math.R;

public class ShowAllData extends AppCompatActivity {
    RelativeLayout drwa;
    Toolbar toolbar;
    /**
     * Assigned only in InterstritialAds. BannerAds builds its own local request and leaves this
     * field untouched.
     */
    AdRequest adRequest;
    /**
     * Set only in InterstritialAds, before the listener that reads it through showInterstitial is
     * installed, so that path always finds it assigned.
     */
    InterstitialAd mInterstitialAd;
    PDFView pdfView;

    /**
     * The load runs in the background. The banner is switched to VISIBLE only when an ad actually
     * arrives, and if loading fails its visibility stays as the layout sets it.
     */
    public void BannerAds() {
        // Declared final so the anonymous listener below can capture it.
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public  void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reads the ad unit id from the FullScreen string resource and starts loading. The listener
     * shows the ad as soon as it loads, so it appears over the PDF without any user action.
     */
    public void InterstritialAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.FullScreen));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    public void MoreApp() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
        startActivity(browserIntent);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_all_data_show );
        // Called after setContentView because it looks up adView in the inflated layout.
        BannerAds();
        drwa = findViewById( R.id.drwa );
        toolbar = findViewById( R.id.toolbar );
        // The getSupportActionBar calls below depend on this toolbar being installed as the action
        // bar first.
        setSupportActionBar( toolbar );
        pdfView = findViewById( R.id.pdfv );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );
        getSupportActionBar().setTitle( "RD Sharma Solution" );
        // The toolbar's navigation icon behaves like the back key, closing this screen.
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onBackPressed();
            }
        } );
        // Each branch reads the extra again and compares it as a string; for digit strings,
        // equalsIgnoreCase acts like equals. For example, Type "12" fails the first eleven tests
        // and loads "Chapter 12.pdf". A value outside "1" to "27" matches no branch, so no PDF is
        // loaded. Each asset name must match a file in the app's assets exactly, including the
        // space.
        if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "1" )) {
            pdfView.fromAsset( "Chapter 1.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "2" )) {
            pdfView.fromAsset( "Chapter 2.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "3" )) {
            pdfView.fromAsset( "Chapter 3.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "4" )) {
            pdfView.fromAsset( "Chapter 4.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "5" )) {
            pdfView.fromAsset( "Chapter 5.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "6" )) {
            pdfView.fromAsset( "Chapter 6.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "7" )) {
            pdfView.fromAsset( "Chapter 7.pdf" ).load();
            // Only chapters 7, 15 and 26 also trigger the full-screen ad.
            InterstritialAds();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "8" )) {
            pdfView.fromAsset( "Chapter 8.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "9" )) {
            pdfView.fromAsset( "Chapter 9.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "10" )) {
            pdfView.fromAsset( "Chapter 10.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "11" )) {
            pdfView.fromAsset( "Chapter 11.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "12" )) {
            pdfView.fromAsset( "Chapter 12.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "13" )) {
            pdfView.fromAsset( "Chapter 13.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "14" )) {
            pdfView.fromAsset( "Chapter 14.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "15" )) {
            pdfView.fromAsset( "Chapter 15.pdf" ).load();
            InterstritialAds();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "16" )) {
            pdfView.fromAsset( "Chapter 16.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "17" )) {
            pdfView.fromAsset( "Chapter 17.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "18" )) {
            pdfView.fromAsset( "Chapter 18.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "19" )) {
            pdfView.fromAsset( "Chapter 19.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "20" )) {
            pdfView.fromAsset( "Chapter 20.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "21" )) {
            pdfView.fromAsset( "Chapter 21.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "22" )) {
            pdfView.fromAsset( "Chapter 22.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "23" )) {
            pdfView.fromAsset( "Chapter 23.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "24" )) {
            pdfView.fromAsset( "Chapter 24.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "25" )) {
            pdfView.fromAsset( "Chapter 25.pdf" ).load();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "26" )) {
            pdfView.fromAsset( "Chapter 26.pdf" ).load();
            InterstritialAds();
        } else if (getIntent().getStringExtra( "Type" ).equalsIgnoreCase( "27" )) {
            pdfView.fromAsset( "Chapter 27.pdf" ).load();
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_main, menu );
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Same handling as in Home: Up finishes this screen, then the switch runs and matches
        // nothing for that id.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        //finish and return to previous activity
        switch (item.getItemId()) {
            case R.id.action_rate:
                rating();
                break;
            case R.id.action_share:
                shareAppLink();
                break;
            case R.id.action_More:
                MoreApp();
                break;
        }
        return super.onOptionsItemSelected( item );
    }

    /**
     * Same market-then-web fallback as Home's rating.
     */
    public void rating() {
        // you can also use BuildConfig.APPLICATION_ID
        Uri uri = Uri.parse( "market://details?id=" + getPackageName() );
        Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );
        goToMarket.addFlags( 0 );
        try {
            startActivity( goToMarket );
        } catch (ActivityNotFoundException e) {
            startActivity( new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "http://play.google.com/store/apps/details?id=" + getPackageName() ) ) );
        }
    }

    /**
     * Same share text and intent as Home's shareAppLink.
     */
    public void shareAppLink() {
        String packageName = getApplicationContext().getPackageName();
        Intent share = new Intent();
        share.setAction( Intent.ACTION_SEND );
        share.putExtra( Intent.EXTRA_TEXT, "R.D Sharma Math Solution Class 8: " + "https://play.google.com/store/apps/details?id=" + packageName);
        share.setType( "text/plain" );
        startActivity( share );
    }

    /**
     * Called from the interstitial's onAdLoaded callback. The isLoaded check keeps show from
     * running on an ad that is not ready.
     */
    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
