package com.priromex.lead.shell.utility;

// Default task for CustomAutoSuggestion's text runnable; does nothing
final class NoOpRunnable implements Runnable {

    /**
     * One shared instance suffices because the class holds no state.
     */
    public static final NoOpRunnable INSTANCE;

    @Override
    public final void run() {
    }

    static {
        INSTANCE = new NoOpRunnable();
    }
}
