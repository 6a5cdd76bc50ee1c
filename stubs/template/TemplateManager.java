// Stand-in for the ad SDK's dynamic-template engine (downloads and renders ad templates). Not
// served here: every call does nothing.
package template;

public class TemplateManager {

    public static final TemplateManager instance = new TemplateManager();

    public static TemplateManager getInstance() {
        return instance;
    }

    public void reset() {
    }

    public void load(boolean force) {
    }

    public void init() {
    }
}
