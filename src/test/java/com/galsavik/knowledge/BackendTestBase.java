package com.galsavik.knowledge;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tests' common frame: a clean app state and the backend stand-in for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        AppRunner.reset();
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        AppRunner.waitIdle();
        backend.stop();
    }
}
