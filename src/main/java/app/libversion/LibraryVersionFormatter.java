package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * A library version provider that formats versions of the components belonging to it into a common
 * formatted string.
 */
public final class LibraryVersionFormatter implements LibraryVersionProvider {

  public final LibraryVersionRegistry registry;

  // Formatted versions of the components given at construction.
  public final String libraries;

  /**
   * Joins entries as name/version with single spaces, in the set's iteration order. For example,
   * {core 1.0, ktx 2.1} gives "core/1.0 ktx/2.1", and an empty set gives "".
   */
  public static String formatLibraries(Set<LibraryVersionInfo> components) {
    StringBuilder libraries = new StringBuilder();
    for (Iterator<LibraryVersionInfo> iterator = components.iterator(); iterator.hasNext(); ) {
      LibraryVersionInfo info = iterator.next();
      libraries.append(info.getLibraryName()).append('/').append(info.getVersion());
      if (iterator.hasNext()) {
        libraries.append(' ');
      }
    }
    return libraries.toString();
  }

  /**
   * Create the formatter that will be used to output the libraries.
   * 
   * @param components set of registered components.
   * @param registry the registry that should be used to resolve extended components.
   */
  public LibraryVersionFormatter(
      Set<LibraryVersionInfo> components,
      LibraryVersionRegistry registry) {
    // Components given here are formatted once and cached.
    libraries = formatLibraries(components);
    this.registry = registry;
  }

  @Override
  public String getFormattedVersions() {
    Set<LibraryVersionInfo> components = registry.getComponents();
    // With an empty registry the cached string is returned as is. Otherwise the registry's entries
    // follow it after one space.
    if (components.isEmpty()) {
      return libraries;
    }
    return libraries + ' ' + formatLibraries(registry.getComponents());
  }
}
