// Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding, not
// served): holds the route the Dart app opens on.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    /** Pushes a route over the running Dart app's current one; the screen then shows it. */
    public void pushRoute(String route) {
        this.initialRoute = route;
    }

    /** The route the Dart screen shows (read by tests and the start command). */
    public String getInitialRoute() {
        return initialRoute;
    }
}
