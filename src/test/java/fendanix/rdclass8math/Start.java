/*
 * Runs the real launch sequence end to end and prints the result instead of asserting. It starts
 * the launcher intent, polls for the intent that screen starts next, and has launch() turn that
 * intent into a running activity by its class name. It then prints the activity's title and one
 * line per laid-out row.
 */
package fendanix.rdclass8math;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, run only when named (mvn test -Dtest=Start): starts the manifest's launcher
 * intent, lets it hand over, and prints what the started screen shows. The tall screen lets every
 * row be laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage( app.getPackageName() );
        launch( intent );
        Intent next = null;
        // Same five-second polling as the splash test; if nothing starts, next stays null and
        // launch fails on it.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep( 100 );
            next = shadowOf( app ).getNextStartedActivity();
        }
        Activity screen = launch( next );
        System.out.println( screen.getTitle() );
        RecyclerView list = screen.findViewById( R.id.recycler_view );
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt( i );
            // Prints each row's child 1, then child 0, joined by ": "; this depends on topic_row
            // keeping its two TextViews as its first two children.
            System.out.println( ((TextView) row.getChildAt( 1 )).getText() + ": " + ((TextView) row.getChildAt( 0 )).getText() );
        }
    }

    private Activity launch( Intent intent ) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity, so only
        // activity intents get past this line.
        Class<? extends Activity> type = Class.forName( intent.getComponent().getClassName() ).asSubclass( Activity.class );
        return Robolectric.buildActivity( type, intent ).setup().get();
    }
}
