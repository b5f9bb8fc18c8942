/*
 * Checks the launch path. The manifest's launcher intent targets Splash, which shows its logo with
 * exactly one animation and starts nothing at first. Then, after a wait, it starts Home and
 * finishes itself.
 */
package fendanix.rdclass8math.Activities;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import fendanix.rdclass8math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherShowsAnimatedLogoThenHandsOverToHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage( app.getPackageName() );
        assertEquals( Splash.class.getName(), launch.getComponent().getClassName() );

        Splash splash = Robolectric.buildActivity( Splash.class, launch ).setup().get();
        ImageView logo = splash.findViewById( R.id.applogo );
        assertNotNull( logo.getDrawable() );
        assertEquals( 1, shadowOf( logo ).getAnimations().size() );
        // peek does not consume; this only proves that nothing was started before the wait.
        assertNull( shadowOf( app ).peekNextStartedActivity() );

        Intent next = null;
        // Polls every 100 ms, up to 50 times (about five seconds), and stops at the first started
        // intent, because Splash hands over only after a delay.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep( 100 );
            next = shadowOf( app ).getNextStartedActivity();
        }
        assertEquals( Home.class.getName(), next.getComponent().getClassName() );
        assertTrue( splash.isFinishing() );
    }
}
