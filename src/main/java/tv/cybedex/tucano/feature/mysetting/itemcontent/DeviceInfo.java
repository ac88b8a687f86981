/*
 * Holds an id and a name, set once by the constructor and read only through two getters.
 */
package tv.cybedex.tucano.feature.mysetting.itemcontent;

public class DeviceInfo {
    private String id;
    private String name;

    public DeviceInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName(){return name;}
    public String getId(){return id;}
}
