package app.lead.model;

/**
 * Plain pair with no Gson annotations. Both name and volume start as "".
 */
public class KeyValue {

    private String name = "";

    private String volume = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }


}
