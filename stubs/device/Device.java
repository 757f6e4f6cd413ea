/*
 * The device runner (stubs/device), which plays the phone for the start command: starts the backend
 * stand-in on a free port, then boots the app in Robolectric (DeviceSession).
 */
package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.BackendServer;

/**
 * Arguments: what to open (nothing for the launcher, a route such as /common_page/..., or a deep
 * link), then the id names of the views to tap in order: name, name:N for the Nth view with that id,
 * name=text to type into it; js:method or js:method=a,b,c calls the page's JS bridge.
 */
public class Device {
    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.base_url", server.baseUrl());
        System.setProperty("device.args", String.join(" ", args));
        Result result = new JUnitCore().run(DeviceSession.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.out.println("backend points: " + server.points() + ", favourites: " + server.favorites());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
