package com.zenvivo.console;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import unnamed.AndroidKeyStoreProvider;

/**
 * The host's part of the device: before each test, and so before the start command's run, an empty
 * "AndroidKeyStore" provider is installed (Robolectric finds this through META-INF/services).
 */
public final class HostKeystore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
