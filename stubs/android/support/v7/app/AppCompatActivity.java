// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// framework Activity whose support action bar is the framework's own (the theme must have one).
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Gives the framework ActionBar, unlike the support library, whose type differs.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
