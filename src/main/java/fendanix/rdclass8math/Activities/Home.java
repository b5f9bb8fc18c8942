/*
 * Home shows a fixed, ordered list of 27 chapter entries in a vertical RecyclerView and offers
 * action-bar items that hand off to other apps through intents. onCreate inflates the layout and
 * builds a TopicAdapter around the shared topiclist. It then sets up the RecyclerView and only
 * after that calls prepareChapter, which fills that same list and tells the adapter to redraw. The
 * options menu sends rate, share, more-apps and Rd8 selections to small methods that each build
 * and start one ACTION_VIEW or ACTION_SEND intent. The only state kept is the list and the view
 * and adapter references.
 */
package fendanix.rdclass8math.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import fendanix.rdclass8math.Adapter.DividerItemDecoration;
import fendanix.rdclass8math.Adapter.TopicAdapter;
import fendanix.rdclass8math.Adapter.TopicHolder;
import fendanix.rdclass8math.R;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Built in onCreate around topiclist itself, so entries added to that list later become rows
     * once the adapter is notified.
     */
    private TopicAdapter mAdapter;
    LinearLayout linearLayout;

    /**
     * Initialized at construction so it already exists when onCreate hands it to the adapter. Each
     * prepareChapter call appends 27 more entries, and onCreate makes that call once per activity
     * instance.
     */
    private List<TopicHolder> topiclist = new ArrayList<>();

    /**
     * Opens a fixed store listing page in whatever app handles ACTION_VIEW for that URL. It is
     * reached only through the Rd8 menu item.
     */
    private void openBrowser() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=onestop.fendanix.com.k8GanitUpBoardSol"));
        startActivity(browserIntent);
    }

    /**
     * Appends chapters 1 through 27 in order, so list index i holds chapter i+1 and the rows
     * display in that order. Each TopicHolder gets four strings: a title, a "Chapter N" label, N
     * alone as a string, and a download URL. The N strings "1" to "27" have the same form as the
     * Type values ShowAllData compares against. mAdapter must already be set, which onCreate
     * ensures by calling this last.
     */
    private void prepareChapter() {
        TopicHolder AlgebraicExpressionsandIdentities = new TopicHolder("Rational Numbers","Chapter 1","1","https://drive.google.com/uc?export=download&id=1AVA_QjWV9-40SF9E5JyLJab5Eov_gnt4");

        // The list keeps a reference to the object just created, so reassigning the same local
        // variable for the next chapter leaves this entry unchanged.
        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Powers","Chapter 2","2","https://drive.google.com/uc?export=download&id=1baO-rZIIxEdbjUKVbBVOY0x9ZNyfwk5S");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Squares and Square Roots","Chapter 3","3","https://drive.google.com/uc?export=download&id=1xQCMHEmZ0F25J4216yog4gHZTCdGN9fz");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Cubes and Cube Roots","Chapter 4","4","https://drive.google.com/uc?export=download&id=1ak-dEjheXuFEC1U3vakVpkpbMO_I4bTR");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Playing with Numbers","Chapter 5","5","https://drive.google.com/uc?export=download&id=1jhGIDUJjCywIdWF0ROY1M6q0aWmTI4YE");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Algebraic Expressions and Identities","Chapter 6","6","https://drive.google.com/uc?export=download&id=1IxNCk2BRlKx0Hslbe6bETbJNiTg0_ElA");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Factorisation","Chapter 7","7","https://drive.google.com/uc?export=download&id=17eI3JRINiLJAmRc9zxxwLIJEzaHFwslU");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Division of Algebraic Expressions","Chapter 8","8","https://drive.google.com/uc?export=download&id=1hWq-Z6in14YDx-2T-SChC2d_Vlthifo-");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Linear Equations in One Variable","Chapter 9","9","https://drive.google.com/uc?export=download&id=1yrtcXWkgNLk-TN2-qkoi7UkeEX-4PafL");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Direct and Inverse variations","Chapter 10","10","https://drive.google.com/uc?export=download&id=1vqrclydzjmKc4sDkgqdbc_O1P1FW7NTx");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Time and Work","Chapter 11","11","https://drive.google.com/uc?export=download&id=1xLHqHpazHVg-dGwCeq6djRn7b33nyaaC");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Percentage","Chapter 12","12","https://drive.google.com/uc?export=download&id=1Ze02B6eVdoi_Y3z2WFpCPljNZGQzN62k");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Profits, Loss, Discount, and Value Added Tax (VAT)","Chapter 13","13","https://drive.google.com/uc?export=download&id=1kEM3pjch2EWdVild6Sjb3zWs0GpKcj70");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Compound Interest","Chapter 14","14","https://drive.google.com/uc?export=download&id=1S47lvlFS276KflY932Jln4FD_2QxfDdf");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Understanding Shapes I (Polygons)","Chapter 15","15","https://drive.google.com/uc?export=download&id=1uk-DxD2yH65SrMWCp6ORtV7aIPPlX5qR");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Understanding Shapes II (Quadrilaterals)","Chapter 16","16","https://drive.google.com/uc?export=download&id=1BeJtSh4cOv_TZ6KZ7iVDnm2g0WZDhR-Y");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Understanding Shapes III (Special Types of Quadrilaterals)","Chapter 17","17","https://drive.google.com/uc?export=download&id=1TIVqJGmVQrm0dxDImRAl-XG4__o0oa_d");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Practical Geometry","Chapter 18","18","https://drive.google.com/uc?export=download&id=1zra7A5uQInn5OG9tMxaeqWiljp7EQyqB");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Visualising Shapes","Chapter 19","19","https://drive.google.com/uc?export=download&id=1uyP8MPjNeDQG1Z9y7mW7eYSxiJG1m-LA");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Mensuration I (Area of a Trapezium and a Polygon)","Chapter 20","20","https://drive.google.com/uc?export=download&id=1ii6orDT_633R903wyG58ARDATmbgBAjx");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Mensuration II (Volumes and Surface Areas of a Cuboid and a Cube)","Chapter 21","21","https://drive.google.com/uc?export=download&id=1t1KY3weKBGGB2rgz7G2sInbTQxmUIVqB");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Mensuration III (Surface Area and Volume of a Right Circular Cylinder)","Chapter 22","22","https://drive.google.com/uc?export=download&id=1r5Oun6m2Alb0qg31xU8Hk7kQmwSVgFv3");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Data Handling I (Classification and Tabulation of Data)","Chapter 23","23","https://drive.google.com/uc?export=download&id=1hRdbZKDYrM6YND_JtgdsfGU0H942Mlgy");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Data Handling II (Graphical Representation of Data as Histograms)","Chapter 24","24","https://drive.google.com/uc?export=download&id=1IIoYjLQVV3YbvEPo09sn2F30b-KpjU1C");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Data Handling III (Pictorial Representation of Data as Pie Charts or Circle Graphs)","Chapter 25","25","https://drive.google.com/uc?export=download&id=1JgEHcCI3ZiOQJnQBVtw5cF94ETfOgjUn");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Data Handling IV (probability)","Chapter 26","26","https://drive.google.com/uc?export=download&id=1sY6Y291YjGtkED2TEh5MAzYSUHiV0WIL");

        topiclist.add(AlgebraicExpressionsandIdentities);

        AlgebraicExpressionsandIdentities = new TopicHolder("Introduction to Graphs","Chapter 27","27","https://drive.google.com/uc?export=download&id=1SfbyGQOtR9UJXMga-_manxJI8xwZwtyv");

        topiclist.add(AlgebraicExpressionsandIdentities);

        // Needed because the adapter was attached while the list was still empty; without this
        // notification the RecyclerView would keep showing no rows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a fixed developer page on the store through an ACTION_VIEW intent. It is reached from
     * the action_More menu item.
     */
    public void MoreApp() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
        startActivity(browserIntent);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Must come before any findViewById call, because those lookups search this layout and
        // would return null without it.
        setContentView( R.layout.activity_home );
        linearLayout = findViewById( R.id.lineLa );
        mAdapter = new TopicAdapter( topiclist );
        recyclerView = findViewById( R.id.recycler_view );
        // Tells the RecyclerView that adapter changes never resize the view itself, so it can skip
        // a full re-measure when items change.
        recyclerView.setHasFixedSize( true );
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager( getApplicationContext() );
        recyclerView.setLayoutManager( mLayoutManager );
        // Draws a separator between rows, oriented to match the vertical LinearLayoutManager
        // above.
        recyclerView.addItemDecoration( new DividerItemDecoration( this, LinearLayoutManager.VERTICAL ) );
        recyclerView.setItemAnimator( new DefaultItemAnimator() );
        recyclerView.setAdapter( mAdapter );
        // Runs after setAdapter, so the notifyDataSetChanged inside prepareChapter reaches an
        // adapter that is already attached.
        prepareChapter();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_main, menu );
        // Returns the base Activity result, which is true, so the inflated menu is shown.
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // android.R.id.home is the Up button id, and selecting it finishes the activity. The
        // switch below still runs afterward, but the home id matches none of its cases.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        //finish and return to previous activity
        switch (item.getItemId()) {
            // Each case starts one outside activity. Ids not listed here reach only the super call
            // below.
            case R.id.action_rate:
                rating();
                break;
            case R.id.action_share:
                shareAppLink();
                break;
            case R.id.action_More:
                MoreApp();
                break;
            case R.id.Rd8:
                openBrowser();
                break;
        }
        // The base class's result is returned even for ids handled above.
        return super.onOptionsItemSelected( item );
    }

    /**
     * Tries the market: scheme first, which resolves only if an app is installed that handles that
     * scheme. If none does, the ActivityNotFoundException is caught and the same listing is opened
     * as a web URL built from the same package name. For example, a package com.example.app yields
     * details?id=com.example.app in both forms.
     */
    public void rating() {
        // you can also use BuildConfig.APPLICATION_ID
        Uri uri = Uri.parse( "market://details?id=" + getPackageName() );
        Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );
        // ORing zero into the flags leaves them unchanged.
        goToMarket.addFlags( 0 );
        try {
            startActivity( goToMarket );
        } catch (ActivityNotFoundException e) {
            startActivity( new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "http://play.google.com/store/apps/details?id=" + getPackageName() ) ) );
        }
    }

    /**
     * Sends plain text made of a fixed label followed by a store link built from this app's
     * package name. It uses startActivity directly without a chooser, so the platform asks the
     * user to pick when several apps can take ACTION_SEND.
     */
    public void shareAppLink() {
        String packageName = getApplicationContext().getPackageName();
        Intent share = new Intent();
        share.setAction( Intent.ACTION_SEND );
        share.putExtra( Intent.EXTRA_TEXT, "R.D Sharma Math Solution Class 8: " + "https://play.google.com/store/apps/details?id=" + packageName);
        share.setType( "text/plain" );
        startActivity( share );
    }
}
