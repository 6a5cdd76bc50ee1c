// Stand-in for QuadFlask's ColorPickerDialogBuilder (not served), renamed in this app: an AlertDialog
// with a few colour swatches (the initial colour first). Tapping one selects it and tells the
// OnColorSelectedListener; the positive button hands the selected colour (the initial colour when
// none was tapped) to its listener. Wheel type and density are accepted and not used.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

public class ColorDialogBuilder {
    private static final int[] SWATCHES = {
            Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, 0xFF00BCD4, Color.BLUE, 0xFF9C27B0, 0xFFE91E63, 0xFF795548};

    private final AlertDialog.Builder builder;
    private final Context context;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener onColorSelectedListener;
    private int[] palette;

    private ColorDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    /**
     * Ignored in this stub; in the library it chooses the wheel's layout.
     */
    public ColorDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /**
     * Ignored in this stub; in the library it sets the wheel's colour density.
     */
    public ColorDialogBuilder density(int density) {
        return this;
    }

    public ColorDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, selectedColor, allColors());
            }
        });
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        palette = colors();
        final float density = context.getResources().getDisplayMetrics().density;
        final int size = (int) (48 * density);
        final int margin = (int) (6 * density);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        final List<View> swatches = new ArrayList<>();
        for (final int color : palette) {
            View swatch = new View(context);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            swatch.setTag(color);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                for (View other : swatches) {
                    mark(other, (Integer) other.getTag() == selectedColor, density);
                }
                if (onColorSelectedListener != null) {
                    onColorSelectedListener.onColorSelected(color);
                }
            });
            swatches.add(swatch);
            mark(swatch, color == selectedColor, density);
            grid.addView(swatch);
        }
        builder.setView(grid);
        return builder.create();
    }

    private static void mark(View swatch, boolean selected, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor((Integer) swatch.getTag());
        shape.setStroke((int) ((selected ? 4 : 1) * density), selected ? 0xFF2196F3 : Color.DKGRAY);
        swatch.setBackground(shape);
    }

    /** The initial colour first, then the fixed swatches without it. */
    private int[] colors() {
        List<Integer> list = new ArrayList<>();
        list.add(selectedColor);
        for (int color : SWATCHES) {
            if (color != selectedColor) {
                list.add(color);
            }
        }
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    private Integer[] allColors() {
        int[] colors = palette != null ? palette : colors();
        Integer[] result = new Integer[colors.length];
        for (int i = 0; i < colors.length; i++) {
            result[i] = colors[i];
        }
        return result;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int selectedColor);
    }

    public interface ColorPickerClickListener {
        void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
    }
}
