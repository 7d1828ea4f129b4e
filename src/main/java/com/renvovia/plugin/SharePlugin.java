/*
 * Handles the "share" action by launching Android's ACTION_SEND with one hard-coded link as plain
 * text. Any other action name makes execute return false, and no result is ever reported back
 * through callbackContext.
 */
package com.renvovia.plugin;

import android.content.Intent;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Share plugin for PhoneGap
 */
public class SharePlugin extends CordovaPlugin {

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    boolean result = true;
    
    if ("share".equals(action)) {
    	// The intent goes to whatever app accepts text/plain sends, started from the hosting
    	// Cordova activity.
    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.patient-news.example/opencms/opencms/patienten/nachrichten/meldung_0064.html");
		cordova.getActivity().startActivity(shareIntent);
		result=true;
    }
    else{
    	result=false;
    }
    
    return result;
  } 
}
