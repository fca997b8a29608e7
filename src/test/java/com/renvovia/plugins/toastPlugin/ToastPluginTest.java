/*
 * Tests ToastPlugin under Robolectric, checking both the answer from execute and the toast it
 * leaves behind. Every outcome, errors included, must show as a long toast whose text equals the
 * answer's message. Only show_long runs synchronously.
 */
package com.renvovia.plugins.toastPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Toast;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastPluginTest {

    private final ToastPlugin plugin = new ToastPlugin();

    /**
     * Before each test, hands the plugin a fresh, started Activity through cordova, the only thing
     * the stub interface offers.
     */
    @Before
    public void setUp() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.cordova = new CordovaInterface() {
            public Activity getActivity() {
                return activity;
            }
        };
    }

    /**
     * ShadowToast reports only the newest toast, so this check must follow each execute call
     * directly.
     */
    private void assertAnswerAndToast(PluginResult result, PluginResult.Status status, String message) {
        assertEquals(status, result.getStatus());
        assertEquals(message, result.getMessage());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void showLongShowsTheMessageAsALongToast() {
        assertTrue(plugin.isSynch("show_long"));
        PluginResult result = plugin.execute("show_long", new JSONArray().put("Saved"), "callback");
        assertAnswerAndToast(result, PluginResult.Status.OK, "Saved");
    }

    @Test
    public void missingMessageAndOtherActionsToastTheirError() {
        // An empty array carries no message and gives JSON_EXCEPTION. The error text is matched
        // exactly.
        assertAnswerAndToast(plugin.execute("show_long", new JSONArray(), "callback"),
                PluginResult.Status.JSON_EXCEPTION, "missing argument name");
        // show_short is not synchronous, and execute still rejects it as INVALID_ACTION with a
        // long toast.
        assertFalse(plugin.isSynch("show_short"));
        assertAnswerAndToast(plugin.execute("show_short", new JSONArray().put("Saved"), "callback"),
                PluginResult.Status.INVALID_ACTION, "Allowed actions is toast");
    }
}
