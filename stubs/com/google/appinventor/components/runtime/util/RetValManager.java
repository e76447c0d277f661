/* Stand-in for App Inventor's runtime (see README.md): passes errors on to the companion, of which there is none here, so to the log. */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
