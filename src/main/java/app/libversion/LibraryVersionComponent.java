/*
 * A service factory that builds its LibraryVersion only when asked. On create it takes the Context
 * from the container, has the resolver turn it into a version string, and pairs that string with
 * the stored library name.
 */
package app.libversion;

import android.content.Context;

import app.services.ServiceContainer;
import app.services.ServiceFactory;

/**
 * A factory producing a library version component from a resolver for the version.
 */
public final class LibraryVersionComponent implements ServiceFactory {
  public final String libraryName;
  public final LibraryVersionComponents.ComponentListener versionResolver;

  public LibraryVersionComponent(
      String libraryName, LibraryVersionComponents.ComponentListener resolver) {
    this.libraryName = libraryName;
    this.versionResolver = resolver;
  }

  @Override
  public final Object create(ServiceContainer container) {
    Context context = container.get(Context.class);
    String version = versionResolver.resolveVersion(context);
    // If the resolver returns null, the LibraryVersion constructor throws NullPointerException.
    return new LibraryVersion(libraryName, version);
  }
}
