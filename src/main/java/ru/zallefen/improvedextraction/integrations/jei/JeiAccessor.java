/*
 * Passes filter-text reads and writes on to JEIPlugin only while a static flag is true; otherwise
 * writes are dropped and reads give an empty string.
 */
package ru.zallefen.improvedextraction.integrations.jei;

/**
 * Check if JEI added and takes control of JEI filter
 */
public class JeiAccessor {
  @SuppressWarnings("WeakerAccess")
  static boolean jeiRuntimeAvailable = false;
  public static boolean isJeiRuntimeAvailable() {
    return jeiRuntimeAvailable;
  }

  public static void setFilterText(String filterText) {
    if (jeiRuntimeAvailable) {
      JEIPlugin.setFilterText(filterText);
    }
  }

  public static  String getFilterText() {
    if (jeiRuntimeAvailable) {
      return JEIPlugin.getFilterText();
    }
    return "";
  }
}
