package app.libversion;

import android.content.Context;

import app.services.IndexedServiceFactory;
import app.services.ServiceDefinition;
import app.services.ServiceDependency;

/**
 * Utility class for creating library version components.
 */
public final class LibraryVersionComponents {
  /**
   * Resolves the version of a library from the application context.
   */
  public interface ComponentListener<T> {
    /**
     * Called to resolve a version of the library.
     * 
     * @param context the application context.
     */
    String resolveVersion(Context context);
  }

  /**
   * Register a library with the SDK.
   *
   * @param libraryName the name of the library included.
   * @param version the version of the library.
   */
  public static ServiceDefinition<?> createVersionComponent(
      String libraryName, String version) {
    // Built eagerly, so a null name or version throws here at registration rather than when the
    // service is created.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    ServiceDefinition.Builder builder = ServiceDefinition.builder(LibraryVersionInfo.class);
    // Both builders in this class set type 1 for their LibraryVersionInfo definitions.
    builder.type = 1;
    builder.factory = new IndexedServiceFactory(0, libraryVersion);
    return builder.build();
  }

  /**
   * Register a library with the SDK using a callback to resolve the version.
   *
   * @param libraryName the name of the library included.
   * @param versionResolver a callback which retrieves the version of the library.
   */
  public static ServiceDefinition<?> createContextVersionComponent(
      String libraryName, ComponentListener<Context> versionResolver) {
    ServiceDefinition.Builder builder = ServiceDefinition.builder(LibraryVersionInfo.class);
    builder.type = 1;
    // Declares Context as required so the factory's container.get(Context.class) can be satisfied.
    builder.add(ServiceDependency.required(Context.class));
    // Name and version are null-checked only when the factory runs, not here.
    builder.factory = new LibraryVersionComponent(libraryName, versionResolver);
    return builder.build();
  }
}
