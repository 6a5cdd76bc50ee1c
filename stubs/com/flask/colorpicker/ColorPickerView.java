// Stand-in for QuadFlask's colour picker view (com.flask.colorpicker.ColorPickerView, not served):
// only its wheel-type enum is used, by the stand-in ColorDialogBuilder (which ignores it).
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
