/* Stand-in for App Inventor's runtime (see README.md): hands the components' events to the forms registered for them. */
package com.google.appinventor.components.runtime;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {

    private record Delegation(HandlesEventDispatching form, String componentName, String eventName) {
    }

    private static final CopyOnWriteArrayList<Delegation> DELEGATIONS = new CopyOnWriteArrayList<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        DELEGATIONS.addIfAbsent(new Delegation(form, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        DELEGATIONS.remove(new Delegation(form, componentName, eventName));
    }

    /**
     * The name that a screen binds the handler of that component's event under.
     */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Fires a component's event: each form registered for the event gets it with the component name
     * that it registered, and checks that the name is bound to this very component.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Delegation delegation : DELEGATIONS) {
            if (delegation.eventName().equals(eventName)) {
                handled |= delegation.form().dispatchEvent(component, delegation.componentName(), eventName, args);
            }
        }
        return handled;
    }
}
