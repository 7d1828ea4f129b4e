/* Stand-in for Apache Cordova 2.x's Config: reads res/xml/config.xml. */
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

public class Config {
	private static String startUrl;
	static final Map<String, String> plugins = new HashMap<String, String>();

	static void init(Activity activity) throws Exception {
		XmlResourceParser xml = activity.getResources().getXml(activity.getResources().getIdentifier("config", "xml", activity.getPackageName()));
		while (xml.next() != XmlResourceParser.END_DOCUMENT) {
			if ("content".equals(xml.getName()) && xml.getEventType() == XmlResourceParser.START_TAG) {
				startUrl = "file:///android_asset/www/" + xml.getAttributeValue(null, "src");
			} else if ("plugin".equals(xml.getName()) && xml.getEventType() == XmlResourceParser.START_TAG) {
				plugins.put(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
			}
		}
	}

	public static String getStartUrl() {
		// Gives null before init or without a content tag, unlike Cordova, which falls back to
		// index.html.
		return startUrl;
	}
}
