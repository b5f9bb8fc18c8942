/*
 * Robolectric tests of ShowAllData. Each test opens the screen through open() with a Type extra,
 * as a row tap would. The tests cover the banner and full-screen ads, the toolbar, a chapter
 * number past the list, and the menu intents. The ad stubs post their load callbacks to the main
 * looper, and the assertions expect those callbacks to have run by the time setup() returns.
 */
package fendanix.rdclass8math.Activities;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import fendanix.rdclass8math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowAllDataTest {
    /**
     * Targets ShowAllData explicitly from the application context, so the only input the screen
     * gets is the Type extra.
     */
    private ShowAllData open( String type ) {
        Intent intent = new Intent( RuntimeEnvironment.getApplication(), ShowAllData.class ).putExtra( "Type", type );
        return Robolectric.buildActivity( ShowAllData.class, intent ).setup().get();
    }

    @Test
    public void bannerShowsOnceLoadedAndFullScreenAdOnlyForItsChapters() {
        // Chapter 1 gets the banner but no full-screen ad; chapter 7 is one that gets the
        // full-screen ad, which appears as the stub's placeholder dialog.
        ShowAllData plain = open( "1" );
        assertEquals( View.VISIBLE, plain.findViewById( R.id.adView ).getVisibility() );
        assertNull( ShadowDialog.getLatestDialog() );

        open( "7" );
        assertTrue( ShadowDialog.getLatestDialog().isShowing() );
    }

    @Test
    public void toolbarIsTheActionBarAndItsUpArrowClosesTheScreen() {
        ShowAllData chapter = open( "2" );
        Toolbar toolbar = chapter.findViewById( R.id.toolbar );
        ActionBar bar = chapter.getSupportActionBar();
        assertEquals( "RD Sharma Solution", bar.getTitle() );
        assertEquals( "RD Sharma Solution", toolbar.getTitle() );
        assertTrue( (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0 );
        // The up arrow is an ImageButton child of the toolbar, so clicking each such child presses
        // it without needing its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt( i ) instanceof ImageButton) {
                toolbar.getChildAt( i ).performClick();
            }
        }
        assertTrue( chapter.isFinishing() );
    }

    @Test
    public void typeOutsideTheChaptersLeavesTheViewEmpty() {
        // 28 is one past the 27 chapters Home lists, and such a Type must leave the view with no
        // pages.
        assertEquals( 0, open( "28" ).pdfView.getPageCount() );
    }

    @Test
    public void menuRatesSharesAndOpensMoreApps() {
        ShowAllData chapter = open( "3" );
        // Each clickMenuItem is followed by its own getNextStartedActivity, so every assertion
        // reads the intent from that click only.
        shadowOf( chapter ).clickMenuItem( R.id.action_rate );
        assertEquals( "market://details?id=fendanix.rdclass8math", shadowOf( chapter ).getNextStartedActivity().getDataString() );
        shadowOf( chapter ).clickMenuItem( R.id.action_share );
        Intent share = shadowOf( chapter ).getNextStartedActivity();
        assertEquals( "text/plain", share.getType() );
        assertTrue( share.getStringExtra( Intent.EXTRA_TEXT ).endsWith( "https://play.google.com/store/apps/details?id=fendanix.rdclass8math" ) );
        shadowOf( chapter ).clickMenuItem( R.id.action_More );
        assertEquals( "https://play.google.com/store/apps/developer?id=Sample+Developer",
                shadowOf( chapter ).getNextStartedActivity().getDataString() );
    }
}
