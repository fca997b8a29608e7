/*
 * Tests EncryptPlugin through execute alone, passing a one-object array with a codestring and
 * reading the result field of the JSON answer. The first action pair must round-trip text, and the
 * second is pinned to a fixed uppercase hex string in both directions. Bad input must yield null
 * rather than an error status.
 */
package com.renvovia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptPluginTest {

    private final EncryptPlugin plugin = new EncryptPlugin();

    /**
     * Asserts OK before unwrapping, so any other status fails the test here. The cast works
     * because the stub PluginResult returns the message object as given.
     */
    private String run(String action, String codestring) throws Exception {
        JSONArray args = new JSONArray().put(new JSONObject().put("codestring", codestring));
        PluginResult result = plugin.execute(action, args, "callback");
        assertEquals(PluginResult.Status.OK, result.getStatus());
        return ((JSONObject) result.getMessage()).getString("result");
    }

    @Test
    public void aesEncryptThenDecryptGivesTheTextBack() throws Exception {
        // The second text checks that multi-byte UTF-8 characters survive the round trip.
        for (String text : new String[] {"hello world", "你好，世界"}) {
            String cipher = run("EncryptCode", text);
            assertNotEquals(text, cipher);
            assertEquals(text, run("DecryptCode", cipher));
        }
    }

    @Test
    public void desEncryptsToOpensslHexAndDecryptsBack() throws Exception {
        assertEquals("F9B12B98BCB37A2B022C90C1D63763C9", run("EncryptCode2", "hello world"));
        assertEquals("hello world", run("DecryptCode2", "F9B12B98BCB37A2B022C90C1D63763C9"));
    }

    @Test
    public void unknownActionMissingCodestringAndFailedDecryptAnswerNull() throws Exception {
        assertNull(plugin.execute("Unknown", new JSONArray(), "callback"));
        assertNull(plugin.execute("EncryptCode", new JSONArray().put(new JSONObject()), "callback"));
        // Plain text is not valid ciphertext, so decryption fails and execute returns null.
        JSONArray notCipher = new JSONArray().put(new JSONObject().put("codestring", "hello world"));
        assertNull(plugin.execute("DecryptCode", notCipher, "callback"));
    }
}
