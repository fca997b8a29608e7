/*
 * Exposes one Cordova action, "show_long", that shows a long Android toast. `isSynch` asks the
 * plugin runner to call `execute` synchronously for that action. `execute` takes the first
 * argument as the message, posts the toast to the activity's UI thread through `toast`, and
 * returns OK with the message. A missing argument or any other action also shows a toast and
 * returns an error status.
 */
package com.renvovia.plugins.toastPlugin;

import android.widget.Toast;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.Plugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova Plugin that implements Toast.
 * This plugin implements the following features
 *   1 - PluginResult,
 *   2 - Allowing passing arguments
 *   3 - Synchronous execution of JS Function
 *
 */
public class ToastPlugin extends Plugin {
    private static final String TAG = "Toast";
    private static final String LONG_TOAST_ACTION = "show_long";
    private static final int TOAST_MESSAGE_INDEX = 0;


    /**
     * Only "show_long" is run synchronously; any other action name returns false here.
     */
    @Override
    public boolean isSynch(String action) {
        // return TRUE to notify the plugin runner that the execute()
        // method should be called synchronously.
        return action.equals(LONG_TOAST_ACTION);
    }

    @Override
    public PluginResult execute(String action, JSONArray data, String callbackId) {
        PluginResult result;
        if (LONG_TOAST_ACTION.equals(action)) {
            try {
                // When index 0 is absent or null, `getString` throws `JSONException`, and the
                // catch shows an error toast instead.
                String toastMessage = data.getString(TOAST_MESSAGE_INDEX);
                result = new PluginResult(PluginResult.Status.OK, toastMessage );
                toast(data.getString(TOAST_MESSAGE_INDEX));
            }
            catch (JSONException jsonEx) {
                toast("missing argument name");
                result = new PluginResult(PluginResult.Status.JSON_EXCEPTION, "missing argument name");
            }
        }
        else {
            toast("Allowed actions is toast");
            result = new PluginResult(PluginResult.Status.INVALID_ACTION, "Allowed actions is toast");
        }
        return result;
    }

    /**
     * Show long android toast.
     *
     * @param   message         The string value of the argument that to be toast-ed.
     */
    public synchronized void toast(final String message) {
        // The anonymous `Runnable` can only capture a final local, so the field is copied here.
        final CordovaInterface cordova = this.cordova;
        final Runnable runnable = new Runnable() {
            public void run() {
                Toast.makeText(cordova.getActivity(), message, Toast.LENGTH_LONG).show();
            }
        };
        // The toast is created and shown inside the runnable on the activity's UI thread, because
        // `execute` may run on another thread.
        this.cordova.getActivity().runOnUiThread(runnable);
    }
}
