/*
 * A single-method contract; implementations do their injection in initialize.
 */
package app.di;

/**
 * Injection entry point of the application, which GeneratedBaseApplication calls once on start.
 */
public interface BaseAppInjector {
    void initialize();
}
