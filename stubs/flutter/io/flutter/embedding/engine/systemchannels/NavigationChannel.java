// Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding, not
// served): holds the route the Dart app opens on.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    /** The route the Dart screen shows (read by tests and the start command). */
    public String getInitialRoute() {
        return initialRoute;
    }
}
