/* Stand-in for Apache Cordova 2.x's CallbackContext: the plugins take it as a type only. */
package org.apache.cordova.api;

public class CallbackContext {
}
