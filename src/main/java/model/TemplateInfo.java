package model;

/**
 * A dynamic ad template held in template.TemplateCache: its id and the md5 of its content.
 */
public class TemplateInfo {

    /**
     * Public fields, so they can also be read or changed without the getters.
     */
    public String id;
    public String md5;

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }
}
