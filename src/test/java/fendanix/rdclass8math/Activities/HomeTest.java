/*
 * Robolectric tests of the Home screen. Each test starts a fresh Home and takes its recycler_view,
 * then checks the chapter list, a row tap that opens ShowAllData, and the menu actions. Menu
 * results are read from the intents Home starts, through the shadow activity. clickMenu fires an
 * item and pops the next started intent, so each call consumes exactly one intent.
 */
package fendanix.rdclass8math.Activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import fendanix.rdclass8math.Adapter.DividerItemDecoration;
import fendanix.rdclass8math.Adapter.TopicAdapter;
import fendanix.rdclass8math.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORE = "play.google.com/store/apps/details?id=fendanix.rdclass8math";
    private Home home;
    private RecyclerView list;

    @Before
    public void startHome() {
        // setup() drives the activity through create, start, resume and visible, so the list is
        // laid out and holders for the first rows already exist.
        home = Robolectric.buildActivity( Home.class ).setup().get();
        list = home.findViewById( R.id.recycler_view );
    }

    /**
     * Reads the text of one TextView inside a row, found by id; used for both the title and the
     * chapter label.
     */
    private String text( RecyclerView.ViewHolder row, int id ) {
        return ((TextView) row.itemView.findViewById( id )).getText().toString();
    }

    private Intent clickMenu( int id ) {
        shadowOf( home ).clickMenuItem( id );
        return shadowOf( home ).getNextStartedActivity();
    }

    @Test
    public void listsTheChaptersInOrderWithDividers() {
        TopicAdapter adapter = (TopicAdapter) list.getAdapter();
        assertEquals( 27, adapter.getItemCount() );
        // One holder is created and rebound to each of the 27 positions, so every row is checked
        // without being laid out; after the loop it holds the last chapter.
        TopicAdapter.MyViewHolder row = adapter.createViewHolder( list, 0 );
        for (int i = 0; i < 27; i++) {
            adapter.bindViewHolder( row, i );
            assertEquals( "Chapter " + (i + 1), text( row, R.id.chapter ) );
        }
        assertEquals( "Introduction to Graphs", text( row, R.id.title ) );
        // Position 0 is read from the laid-out list rather than the reused holder, which now shows
        // row 27.
        assertEquals( "Rational Numbers", text( list.findViewHolderForAdapterPosition( 0 ), R.id.title ) );
        assertEquals( 1, list.getItemDecorationCount() );
        assertTrue( list.getItemDecorationAt( 0 ) instanceof DividerItemDecoration );
    }

    @Test
    public void tappingARowOpensThatChapter() {
        // Position 2 is the third row, so the Type extra must be "3".
        list.findViewHolderForAdapterPosition( 2 ).itemView.performClick();
        Intent opened = shadowOf( home ).getNextStartedActivity();
        assertEquals( ShowAllData.class.getName(), opened.getComponent().getClassName() );
        assertEquals( "3", opened.getStringExtra( "Type" ) );

        // Feeding the captured intent to ShowAllData checks that chapter 3's asset opens as a
        // one-page PDF.
        ShowAllData chapter = Robolectric.buildActivity( ShowAllData.class, opened ).setup().get();
        assertEquals( 1, chapter.pdfView.getPageCount() );
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        assertEquals( "market://details?id=fendanix.rdclass8math", clickMenu( R.id.action_rate ).getDataString() );

        // With checks on, startActivity throws when no activity resolves the intent, so the market
        // link fails and Home must fall back to http. The fake browser registered below is what
        // lets that fallback resolve.
        shadowOf( RuntimeEnvironment.getApplication() ).checkActivities( true );
        IntentFilter web = new IntentFilter( Intent.ACTION_VIEW );
        web.addCategory( Intent.CATEGORY_DEFAULT );
        web.addDataScheme( "http" );
        ComponentName browser = new ComponentName( "browser", "browser.Web" );
        shadowOf( home.getPackageManager() ).addActivityIfNotPresent( browser );
        shadowOf( home.getPackageManager() ).addIntentFilterForActivity( browser, web );
        assertEquals( "http://" + STORE, clickMenu( R.id.action_rate ).getDataString() );
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent share = clickMenu( R.id.action_share );
        assertEquals( Intent.ACTION_SEND, share.getAction() );
        assertEquals( "text/plain", share.getType() );
        // Only the ending is compared, so any lead-in text before the https link passes.
        assertTrue( share.getStringExtra( Intent.EXTRA_TEXT ).endsWith( "https://" + STORE ) );
    }

    @Test
    public void moreAppsAndRelatedAppOpenTheirStorePages() {
        Intent more = clickMenu( R.id.action_More );
        assertEquals( Intent.ACTION_VIEW, more.getAction() );
        assertEquals( Uri.parse( "https://play.google.com/store/apps/developer?id=Sample+Developer" ), more.getData() );
        assertEquals( "https://play.google.com/store/apps/details?id=onestop.fendanix.com.k8GanitUpBoardSol",
                clickMenu( R.id.Rd8 ).getDataString() );
    }
}
