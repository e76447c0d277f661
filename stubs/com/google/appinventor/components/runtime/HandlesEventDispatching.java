/* Stand-in for App Inventor's runtime (see README.md): what takes the events of the components registered with it. */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {

    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
