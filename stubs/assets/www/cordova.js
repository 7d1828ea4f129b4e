/* Stand-in for Apache Cordova 2.x's cordova.js: hands cordova.exec to the app's cordovaBridge. */
var cordova = {
	exec: function (success, fail, service, action, args) {
		var status = cordovaBridge.exec(service, action, JSON.stringify(args || []));
		if (status == "OK") {
			if (success) success();
		} else if (fail) {
			fail(status);
		}
	}
};
