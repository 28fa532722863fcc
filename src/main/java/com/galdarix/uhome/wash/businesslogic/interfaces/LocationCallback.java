/*
 * Callback delivering a new Location, or a failure signal with no details.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

import android.location.Location;

public interface LocationCallback {
    void locationChanged(Location location);

    void locationFailed();
}
