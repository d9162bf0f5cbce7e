/*
 * Sets the activity's support action bar title from a string resource id and makes the title
 * visible, doing nothing when the activity has no support action bar.
 */
package app.format;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActionBarKt {

    public static final void setActionBarTitle( AppCompatActivity appCompatActivity, int title ) {
        Intrinsics.checkNotNullParameter( appCompatActivity, "<this>" );

        ActionBar bar = appCompatActivity.getSupportActionBar();

        if( bar != null ) {
            bar.setTitle( appCompatActivity.getResources().getString( title ) );
            bar.setDisplayShowTitleEnabled( true );
        }
    }
}
