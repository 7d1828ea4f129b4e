package com.renvovia.plugin;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Maps plugin for PhoneGap
 */
public class MapsPlugin extends CordovaPlugin {

	  @Override
	  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
	    boolean result = true;
	    
	    // Both entries are read before the action is checked, so fewer than two arguments throws
	    // JSONException for any action.
	    String addr = args.getString(0);
	    String displayname = args.getString(1);
	    
	    if ("maps".equals(action)) {//Navigate zu einem Marker auf der Karte
			// For example, addr "Main St 1" and displayname "Office" give geo:0,0?q=Main%20St%201(Office);
			// parentheses inside either value are encoded too, so only the label's own ones stay.
			String uri = "geo:0,0?" + "q=" + Uri.encode(addr).replace("(", "%28").replace(")", "%29")
					+ "(" + Uri.encode(displayname).replace("(", "%28").replace(")", "%29") + ")";

			// Intent verwenden um eine google-maps-App zu suchen, die Geo-locations verarbeiten kann
			Intent mapsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
			cordova.getActivity().startActivity(mapsIntent);
	    }
	    else{
	    	result=false;
	    }
	    
	    return result;
	  } 
}
