package app.libversion;

import com.google.auto.value.AutoValue;

/**
 * A componentized container for version information for an external library.
 */
@AutoValue
public abstract class LibraryVersionInfo {

  /**
   * The library name to associate with the version.
   */
  public abstract String getLibraryName();

  /**
   * The version of the library.
   */
  public abstract String getVersion();

}
