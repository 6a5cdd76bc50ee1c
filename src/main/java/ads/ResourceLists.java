/*
 * Builds fixed pick lists of colour and icon items from literal resource ids, and holds one static
 * list of AlbumPhoto entries. Each getter creates and fills a new ArrayList on every call, so a
 * caller may change its copy without affecting the next call. Items keep insertion order, so an
 * item's index in a returned list is its position in these lines.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import model.AlbumPhoto;
import model.ColorItem;
import model.IconItem;

public class ResourceLists {

    /**
     * A single mutable list for the whole process. The field is public and non-final, so any code
     * can add to it or replace it, and nothing in this class clears it.
     */
    public static List<AlbumPhoto> entries = new ArrayList<>();

    // color resource ids
    public static List<ColorItem> getColorItems() {
        // Nine items in all, at indices 0 to 8.
        List<ColorItem> items = new ArrayList<>();
        items.add(new ColorItem(2131100413));
        items.add(new ColorItem(2131099696));
        items.add(new ColorItem(2131099697));
        items.add(new ColorItem(2131099698));
        items.add(new ColorItem(2131099699));
        items.add(new ColorItem(2131099700));
        items.add(new ColorItem(2131099701));
        items.add(new ColorItem(2131099702));
        items.add(new ColorItem(2131099703));
        return items;
    }

    // drawable resource ids; 0 stands for no icon
    public static List<IconItem> getFemaleHairItems() {
        // Sixteen items. The ids are added out of numeric order, so the order of these lines, not
        // the numeric values, decides each index.
        List<IconItem> items = new ArrayList<>();
        // Keeping this entry first puts the fifteen drawables at indices 1 to 15.
        items.add(new IconItem(0));
        items.add(new IconItem(2131230959));
        items.add(new IconItem(2131230966));
        items.add(new IconItem(2131230967));
        items.add(new IconItem(2131230968));
        items.add(new IconItem(2131230969));
        items.add(new IconItem(2131230970));
        items.add(new IconItem(2131230971));
        items.add(new IconItem(2131230972));
        items.add(new IconItem(2131230973));
        items.add(new IconItem(2131230960));
        items.add(new IconItem(2131230961));
        items.add(new IconItem(2131230962));
        items.add(new IconItem(2131230963));
        items.add(new IconItem(2131230964));
        items.add(new IconItem(2131230965));
        return items;
    }

    /**
     * Same layout as the female hair list: index 0 for no icon, followed by fifteen build-specific
     * drawable ids.
     */
    public static List<IconItem> getFemaleShirtItems() {
        List<IconItem> items = new ArrayList<>();
        items.add(new IconItem(0));
        items.add(new IconItem(2131230938));
        items.add(new IconItem(2131230945));
        items.add(new IconItem(2131230946));
        items.add(new IconItem(2131230947));
        items.add(new IconItem(2131230948));
        items.add(new IconItem(2131230949));
        items.add(new IconItem(2131230950));
        items.add(new IconItem(2131230951));
        items.add(new IconItem(2131230952));
        items.add(new IconItem(2131230939));
        items.add(new IconItem(2131230940));
        items.add(new IconItem(2131230941));
        items.add(new IconItem(2131230942));
        items.add(new IconItem(2131230943));
        items.add(new IconItem(2131230944));

        // All four icon lists hold sixteen items, so any index from 0 to 15 is in range for each
        // of them.
        return items;
    }

    public static List<IconItem> getMaleHairItems() {
        // Same shape as the female lists: the empty entry first, then fifteen ids whose order is
        // fixed by these lines.
        List<IconItem> items = new ArrayList<>();
        items.add(new IconItem(0));
        items.add(new IconItem(2131230974));
        items.add(new IconItem(2131230981));
        items.add(new IconItem(2131230982));
        items.add(new IconItem(2131230983));
        items.add(new IconItem(2131230984));
        items.add(new IconItem(2131230985));
        items.add(new IconItem(2131230986));
        items.add(new IconItem(2131230987));
        items.add(new IconItem(2131230988));
        items.add(new IconItem(2131230975));
        items.add(new IconItem(2131230976));
        items.add(new IconItem(2131230977));
        items.add(new IconItem(2131230978));
        items.add(new IconItem(2131230979));
        items.add(new IconItem(2131230980));
        return items;
    }

    public static List<IconItem> getMaleShirtItems() {
        // Same sixteen-item shape as the other icon lists; only the drawable ids differ.
        List<IconItem> items = new ArrayList<>();
        items.add(new IconItem(0));
        items.add(new IconItem(2131231180));
        items.add(new IconItem(2131231187));
        items.add(new IconItem(2131231188));
        items.add(new IconItem(2131231189));
        items.add(new IconItem(2131231190));
        items.add(new IconItem(2131231191));
        items.add(new IconItem(2131231192));
        items.add(new IconItem(2131231193));
        items.add(new IconItem(2131231194));
        items.add(new IconItem(2131231181));
        items.add(new IconItem(2131231182));
        items.add(new IconItem(2131231183));
        items.add(new IconItem(2131231184));
        items.add(new IconItem(2131231185));
        items.add(new IconItem(2131231186));
        return items;
    }
}
