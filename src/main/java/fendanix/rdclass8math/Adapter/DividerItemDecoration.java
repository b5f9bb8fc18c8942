/*
 * Subclasses the support library's divider decoration with no changes, so screens can reference it
 * from this package.
 */
package fendanix.rdclass8math.Adapter;

import android.content.Context;

/**
 * The divider line between chapter rows: recyclerview-v7's own decoration, drawing the theme's
 * list divider for the given orientation.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration( Context context, int orientation ) {
        super( context, orientation );
    }
}
