// Stand-in for Cordova 2.x's plugin API, which no registry serves: just what this project calls.
package org.apache.cordova.api;

import android.app.Activity;

/** What the host gives a plugin: the app's Activity. */
public interface CordovaInterface {
    Activity getActivity();
}
