/*
 * Swaps the fragment shown in an activity's fragment_container, optionally pushing the change onto
 * the back stack. Both public overloads delegate to the private one.
 */
package com.galdarix.uhome.wash.activity.searchdevice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.galdarix.uhome.wash.R;

/**
 * Class containing some static utility methods.
 */
public class Utils {

    public static void replace(FragmentActivity context, Fragment fragment) {
        replace(context, R.id.fragment_container, fragment, /*addToBackStack*/ false);
    }
    
    public static void replace(FragmentActivity context, Fragment fragment, boolean addToBackStack) {
        replace(context, R.id.fragment_container, fragment, addToBackStack);
    }
    
    private static void replace(FragmentActivity context, int container, Fragment fragment, boolean addToBackStack) {
        final FragmentManager fragmentManager = context.getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(container, fragment);
        if (addToBackStack) {
            // A null name gives an unnamed back-stack entry, so Back undoes the replacement.
            fragmentTransaction.addToBackStack(null);
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state, but the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
