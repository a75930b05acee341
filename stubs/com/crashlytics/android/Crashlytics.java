// Stand-in for Crashlytics (com.crashlytics.android; retired, not served): the kit handed to Fabric.with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
