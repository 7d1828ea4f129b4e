/* Stand-in for Apache Cordova 2.x's DroidGap: its web view hands cordova.exec to the plugins in config.xml. */
package org.apache.cordova;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DroidGap extends Activity implements CordovaInterface {
	protected ViewGroup root;
	private WebView appView;
	private final Bundle properties = new Bundle();

	public void setIntegerProperty(String name, int value) {
		properties.putInt(name, value);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Config.init(this);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		appView.addJavascriptInterface(this, "cordovaBridge");
		root = new FrameLayout(this);
		root.addView(appView);
		setContentView(root);
	}

	public void loadUrl(String url, int time) {
		if (properties.containsKey("splashscreen")) {
			showSplashScreen(time);
		}
		appView.loadUrl(url);
	}

	/**
	 * This stub's body is empty, while Cordova's DroidGap shows the splash image in a dialog for
	 * the given milliseconds.
	 */
	protected void showSplashScreen(int time) {
	}

	public Activity getActivity() {
		return this;
	}

	@JavascriptInterface
	public String exec(String service, String action, String args) throws ReflectiveOperationException {
		// This stub builds a new plugin on each call, while Cordova keeps one instance per
		// service.
		CordovaPlugin plugin = (CordovaPlugin) Class.forName(Config.plugins.get(service)).newInstance();
		plugin.cordova = this;
		try {
			return plugin.execute(action, new JSONArray(args), new CallbackContext()) ? "OK" : "INVALID_ACTION";
		} catch (JSONException e) {
			return e.getMessage();
		}
	}
}
