package app.settings;

/**
 * The "insert_js_config" setting, as the JSON string the server sent (null when none).
 */
public class InsertJsConfig {

    /**
     * Final, so a changed setting needs a new instance.
     */
    public final String json;

    public InsertJsConfig(String json) {
        this.json = json;
    }
}
