package com.priromex.lead.shell.app;

import com.priromex.lead.shell.TestSupport;

/** The app as the tests run it (robolectric.properties names it): the server stand-in is up before App starts. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestSupport.beforeApp(this);
        TestSupport.validatedNetwork(this);
        super.onCreate();
    }
}
