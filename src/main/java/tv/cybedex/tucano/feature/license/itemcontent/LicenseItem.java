/*
 * Value object for one library on the license screen, with three strings fixed by the constructor.
 * MyLicenseContent reads them to fill its row and to pass the url on link clicks.
 */
package tv.cybedex.tucano.feature.license.itemcontent;

/**
 * A library listed on the license screen: its name, its license and the link to it.
 */
public class LicenseItem {
    private final String name;
    private final String license;
    private final String url;

    public LicenseItem(String name, String license, String url) {
        this.name = name;
        this.license = license;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getLicense() {
        return license;
    }

    public String getUrl() {
        return url;
    }
}
