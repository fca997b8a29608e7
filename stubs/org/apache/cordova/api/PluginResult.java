// Stand-in for Cordova 2.x's plugin API, which no registry serves: just what this project calls.
package org.apache.cordova.api;

import org.json.JSONObject;

/** The answer a plugin hands back to the page: a status and a message. */
public class PluginResult {
    public enum Status { OK, JSON_EXCEPTION, INVALID_ACTION }

    private final Status status;
    private final Object message;

    public PluginResult(Status status) {
        this(status, (Object) null);
    }

    public PluginResult(Status status, String message) {
        this(status, (Object) message);
    }

    public PluginResult(Status status, JSONObject message) {
        this(status, (Object) message);
    }

    private PluginResult(Status status, Object message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Returned as given here, while Cordova 2.x returns the message as JSON-encoded text.
     */
    public Object getMessage() {
        return message;
    }
}
