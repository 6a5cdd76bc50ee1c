// Stand-in for the ad SDK's interactive ad view container, which animates a press (e) and its
// cancel (f). No such view is shown here: both do nothing.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public class InteractViewContainer {

    public void e() {
    }

    public void f() {
    }
}
