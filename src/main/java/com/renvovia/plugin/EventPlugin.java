/*
 * A Cordova plugin that, for the "share" action, starts an ACTION_SEND intent carrying a fixed
 * plain-text link. The shared text never depends on args, and nothing is sent through
 * callbackContext.
 */
package com.renvovia.plugin;

import android.content.Intent;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Events plugin for PhoneGap
 */
public class EventPlugin extends CordovaPlugin {

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    boolean result = true;
    
    if ("share".equals(action)) {
    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.patient-news.example/opencms/opencms/patienten/nachrichten/meldung_0064.html");
		cordova.getActivity().startActivity(shareIntent);
		result=true;
    }
    else{
    	// Returning false tells Cordova that this plugin does not handle the action name.
    	result=false;
    }
    
    return result;
  } 
}
