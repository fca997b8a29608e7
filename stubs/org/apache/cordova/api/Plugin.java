// Stand-in for Cordova 2.x's plugin API, which no registry serves: just what this project calls.
package org.apache.cordova.api;

import org.json.JSONArray;

/** A plugin that the host creates, hands a CordovaInterface and calls with an action. */
public abstract class Plugin {
    public CordovaInterface cordova;

    public abstract PluginResult execute(String action, JSONArray args, String callbackId);

    /** Whether the host runs execute on the calling thread; otherwise it runs on a worker thread. */
    public boolean isSynch(String action) {
        return false;
    }
}
