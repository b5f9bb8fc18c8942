/*
 * Splash plays the logo animation, then opens Home from a background thread after sleeping 2000 ms
 * and finishes itself, so pressing back in Home does not return here.
 */
package fendanix.rdclass8math.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import fendanix.rdclass8math.R;

public class Splash extends AppCompatActivity {

    ImageView appLogo;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash );
        appLogo = findViewById( R.id.applogo );
        final Animation myanime = AnimationUtils.loadAnimation( this, R.anim.mytransition );
        appLogo.startAnimation( myanime );

        final Intent intent = new Intent(this,Home.class);
        Thread timer = new Thread() {
            public void run () {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    startActivity(intent);
                    finish();
                }
            }
        };

        timer.start();

    }
}
