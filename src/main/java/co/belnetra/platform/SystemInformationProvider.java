/*
 * Abstract source of connection, device, localization and app version details, plus saving and
 * checking a nonce per token.
 */
package co.belnetra.platform;

public abstract class SystemInformationProvider {
    public abstract ReportConnection fetchConnection();

    public abstract ReportDevice fetchDevice();

    public abstract String fetchLocalization();

    public abstract ApplicationVersion fetchVersion();

    public abstract void saveNonce(String token, String nonce);

    public abstract boolean verifyNonce(String token, String nonce);
}
