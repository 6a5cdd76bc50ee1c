// Stand-in for the ad SDK's cache of dynamic templates downloaded from the ad server. Nothing is
// downloaded here, so it holds no templates.
package template;

import java.util.Set;

import model.TemplateInfo;

public class TemplateCache {

    public static void clear() {
    }

    /**
     * null: no templates cached.
     */
    public static Set<String> getTemplateIds(String generics) {
        return null;
    }

    public static TemplateInfo getTemplate(String id) {
        return null;
    }
}
