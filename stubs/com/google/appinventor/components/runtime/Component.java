/* Stand-in for App Inventor's runtime (see README.md): a component of a screen. */
package com.google.appinventor.components.runtime;

public interface Component {
}
