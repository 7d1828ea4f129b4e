/* Stand-in for Apache Cordova 2.x's CordovaInterface: what a plugin reaches of its activity. */
package org.apache.cordova.api;

import android.app.Activity;

public interface CordovaInterface {
	Activity getActivity();
}
