package uk.org.ixdetec.hfi;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import uk.org.ixdetec.hfi.stubserver.StubServer;

/**
 * Robolectric plug-in (META-INF/services), run first in each test's set-up: waits until the server stand-ins have
 * answered what the finished test left in flight, so the app's late handling of those answers reaches the main looper
 * before the set-up resets it, and none runs inside the set-up, before the new test's application exists.
 */
public final class EarlierTestsAnswers implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.awaitQuiet();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
