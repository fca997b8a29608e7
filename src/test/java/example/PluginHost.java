// Example: does the Cordova 2.x host's part for one plugin action, under Robolectric.
// mvn -q test -Dtest=PluginHost -Dplugin=<class> -Daction=<action> -Dargs='<JSON array>'
package example;

import android.app.Activity;
import android.os.Looper;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.Plugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginHost {

    @Test
    public void run() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The class named by -Dplugin needs a public no-argument constructor and must extend
        // Plugin, or the cast throws.
        final Plugin plugin = (Plugin) Class.forName(System.getProperty("plugin"))
                .getDeclaredConstructor().newInstance();
        plugin.cordova = new CordovaInterface() {
            public Activity getActivity() {
                return activity;
            }
        };
        final String action = System.getProperty("action");
        final JSONArray args = new JSONArray(System.getProperty("args", "[]"));
        // A one-element array lets the lambda set the result, since captured locals must be
        // effectively final.
        final PluginResult[] result = new PluginResult[1];
        // Synchronous actions run on the calling thread and others on a worker. Join makes the
        // result visible before it is read, and an exception in the worker leaves it null.
        if (plugin.isSynch(action)) {
            result[0] = plugin.execute(action, args, "callback");
        } else {
            Thread worker = new Thread(() -> result[0] = plugin.execute(action, args, "callback"));
            worker.start();
            worker.join();
        }
        // Runs whatever was posted to the main looper, such as work a plugin hands to the UI
        // thread, before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();

        // For example, com.renvovia.plugins.toastPlugin.ToastPlugin with action show_long and args
        // ["Saved"] prints OK Saved, then toast: Saved.
        System.out.println(result[0] == null ? "no result"
                : result[0].getStatus() + " " + result[0].getMessage());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
