// Stand-in for the analytics service, not to be had here: logs each event.
package com.zenlanor.cma.clauncher.statistics;

import android.util.Log;

public final class StatisticsUtils {

    /**
     * Only writes the event to the log; nothing is stored or returned.
     */
    public static void recordEvent(String category, String action, String label) {
        // Null arguments print as null, since string concatenation doesn't throw.
        Log.i("StatisticsUtils", category + " " + action + " " + label);
    }
}
