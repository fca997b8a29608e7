/*
 * Runs a Cordova plugin that turns text into ciphertext or back. `execute` matches the action name
 * against four constants and reads the input text from the "codestring" field of the first object
 * in `args`. It wraps the output in a JSON object under "result". One pair of actions hands the
 * text and `sKey` to `SecurityLib`. The other pair runs DES in CBC mode with PKCS5 padding, using
 * `key` and `iv`, and carries ciphertext as hex. When the action is unknown or a helper reports
 * failure, the result stays null.
 */
package com.renvovia.plugin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.cordova.api.Plugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EncryptPlugin extends Plugin 

{

	/**
	 * DES key material; only its first 8 UTF-8 bytes are used by `DESKeySpec`, and fewer than 8
	 * makes key creation throw.
	 */
	public final static String key = "CHANGEME";
	/**
	 * DES initialization vector; it must be exactly 8 UTF-8 bytes, since `cipher.init` rejects any
	 * other IV length for DES.
	 */
	public final static String iv = "IVVALUE0";
	 private final String pluginName = "EncryptPlugin";
	 public static final String Encrypt = "EncryptCode";
	 public static final String Decrypt = "DecryptCode";
	 
	 public static final String EncryptDES = "EncryptCode2";
	 public static final String DecryptDES = "DecryptCode2";
	  
/**
*This is where the plugin is told what is to be executed.
*Returns a PluginResult whose JSON object carries the processed string under "result",
*or null if the action is unknown or decryption fails.
* 
* @param action			The string value of the action that is to be performed.
* @param callbackId	A reference number to be used with <code>PhoneGap.exec</code> in the JavaScript SDK.
* @param args				A JSONArray of the message (or messages) passed into the <code>"PhoneGap.exec"</code> method
*/
 
 @Override 
 public PluginResult execute(String action, JSONArray args, String callbackId)
 {
	 PluginResult result = null;
  	
      if(Encrypt.equals(action))  
      {
    	  String strCode = EncryptCode(args);
    	  // An empty string is how `EncryptCode` signals failure, and in that case `result` stays
    	  // null.
    	  if(!strCode.equals(""))
    	  {
    		  JSONObject JSONresult = new JSONObject();
    		  try {
    			  JSONresult.put("result", strCode );
    			  
         		  result = new PluginResult(PluginResult.Status.OK,JSONresult);
    		  } catch (JSONException e) {
    			  result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
    		  }
    	  }  
      }
      else if(Decrypt.equals(action))
      {
    	  String strCode = DecryptCode( args);
    	  // `DecryptCode` returns null on any exception, so a null here means no result is sent.
    	  if(strCode != null)
    	  {
    		  JSONObject JSONresult = new JSONObject();
    		  try {
    			  JSONresult.put("result",strCode  );
        		  result = new PluginResult(PluginResult.Status.OK,JSONresult);
    		  } catch (JSONException e) {
    			  result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
    		  }
    	  }   	  
      }
      
      else if(EncryptDES.equals(action))  
      {
    	  
    	  String strCode = EncryptCodeDES(args); 
    	  if(!strCode.equals(null))
    	  {
    		  JSONObject JSONresult = new JSONObject();
    		  try {
    			  JSONresult.put("result", strCode);
        		  result = new PluginResult(PluginResult.Status.OK,JSONresult);
    		  } catch (JSONException e) {
    			  result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
    		  }
    	  }   
    	  
      }
      else if(DecryptDES.equals(action))
      {
    	  String strCode = DecryptCodeDES(args);	
    	  if(strCode != null)
    	  {
    		  JSONObject JSONresult = new JSONObject();
    		  try {
    			  JSONresult.put("result",strCode);
        		  result = new PluginResult(PluginResult.Status.OK,JSONresult);
    		  } catch (JSONException e) {
    			  result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
    		  }
    	  }   	  
      }
    
      // Null when no action matched or the chosen helper failed; an OK result always carries a
      // JSON object with a single "result" key.
      return result;
   }
 
 /** 加密 */
 
 public static final String sKey = "AES_KEY_CHANGEME";  
 
 private String EncryptCode(JSONArray data)
 {
	 String strCode = "";
	 try
	 {	 		
	 		strCode = data.getJSONObject(0).getString("codestring");
	 		strCode = SecurityLib.encrypt( sKey,strCode);
	 }
	 catch(Exception e)
	 {
		 
	 }
	 
	 return strCode;
 }
 
 /** 解密 */
 private String DecryptCode(JSONArray data)
 {
	 String strCode = "";
	 try
	 {
		 strCode = data.getJSONObject(0).getString("codestring");
		 strCode = SecurityLib.decrypt(sKey, strCode);
		 
	 }
	 catch(Exception e)
	 {
		 strCode = null;
	 }

	 return strCode;
	 
 }
	    
  
 private String EncryptCodeDES(JSONArray args)
 { 
	 	String strCode = "";  
		try {
			String codeString = args.getJSONObject(0).getString("codestring");
			// Ciphertext bytes become two lowercase hex digits each and are then upper-cased, so
			// {0x0A, 0xFF} gives "0AFF". Because of the padding, the output is a multiple of 8
			// bytes: a 5-byte message becomes 16 hex characters.
			strCode = toHexString(this.encrypt(codeString,key,iv)).toUpperCase();
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}  
	    return strCode;  
	}  

 private String DecryptCodeDES(JSONArray args)
 {  
      String strCode = null;   
    

       try {  
    	   String codeString = args.getJSONObject(0).getString("codestring");  
    	   // The decrypted text is also URL-decoded, so "%20" or "+" becomes a space. Bad hex, a
    	   // wrong key or bad padding throws, is caught below, and leaves `strCode` null.
    	   strCode = URLDecoder.decode(decrypt(codeString, key,iv), "utf-8"); 
    	   
       } catch (UnsupportedEncodingException e) {  
               e.printStackTrace();  
       } catch (Exception e) {  
               e.printStackTrace();  
       }  
 
       return strCode;  

 }  

 
   public String decrypt(String message, String key,String IV) throws Exception {  
       // Hex ciphertext, in either case, as produced by `EncryptCodeDES`, is turned back into raw
       // bytes before decryption.
       byte[] bytesrc = convertHexString(message);  
       Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");  
       DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));  
        
       SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
        
       SecretKey secretKey = keyFactory.generateSecret(desKeySpec);  
       IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF-8"));  
       cipher.init(Cipher.DECRYPT_MODE, secretKey,iv);  
        
       byte[] retByte = cipher.doFinal(bytesrc);  
        
       // The plaintext bytes are decoded with the platform default charset.
       return new String(retByte);  
   }  
    
   public byte[] encrypt(String message, String key,String IV) throws Exception {  
       Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");  
        
       DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));  
       SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
       SecretKey secretKey = keyFactory.generateSecret(desKeySpec);  
       IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF-8"));  
       cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);  
       return cipher.doFinal(message.getBytes("UTF-8"));  
   }  
 
   public byte[] convertHexString(String hex) {  
       // Two hex characters make one byte, so an odd trailing character is ignored. For example,
       // "0AFF" gives the bytes 10 and -1, and a non-hex pair throws `NumberFormatException`.
       byte bytes[] = new byte[hex.length() / 2];  
       for (int i = 0; i < bytes.length; i++) {  
           String byteString = hex.substring(2 * i, 2 * i + 2);  
           int byteValue = Integer.parseInt(byteString, 16);  
           bytes[i] = (byte) byteValue;  
       }  
        
       return bytes;  
   }  
    
   public String toHexString(byte b[]) {  
       StringBuffer hexString = new StringBuffer();  
       for (int i = 0; i < b.length; i++) {  
           // The mask removes sign extension: byte -1 becomes 255, which is "ff", while byte 10
           // gives "a" and is padded to "0a" on the next line.
           String byteHex = Integer.toHexString(0xff & b[i]);  
           if (byteHex.length() < 2)  
               byteHex = "0" + byteHex;  
           hexString.append(byteHex);  
       }  
        
       return hexString.toString();  
   }  
 
}
