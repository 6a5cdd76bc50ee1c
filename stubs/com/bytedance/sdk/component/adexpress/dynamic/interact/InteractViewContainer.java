// Stand-in for the ad SDK's interactive ad view container, which animates a press (showPress) and
// its cancel (cancelPress). No such view is shown here: both do nothing.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public class InteractViewContainer {

    public void showPress() {
    }

    public void cancelPress() {
    }
}
