package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * Screen4, which Screen3's clickHereButton opens. Its content is not in the source, so it is a
 * blank screen: it creates no components and handles no events.
 */
public class Screen4 extends Form {

    @Override
    public void $define() {
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }
}
