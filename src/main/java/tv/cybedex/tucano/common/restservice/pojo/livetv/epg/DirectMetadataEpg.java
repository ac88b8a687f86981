/*
 * Stores one programme's extra metadata, parsed from JSON by Gson and persisted as a Realm object.
 * Each field takes its value from the JSON key in its @SerializedName, and several Java names
 * differ from their keys: title holds AD_ORITITLE, year holds TS_RELEDATE, image_id holds
 * AD_IMAGEID and serie_title holds AD_SERIESUB. The public getters and setters never touch fields
 * directly. They call the realmGet$ and realmSet$ accessors of the proxy interface, which a
 * managed RealmObjectProxy subclass can override to read and write the stored record instead of
 * the local field.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_livetv_epg_DirectMetadataEpgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class DirectMetadataEpg extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_livetv_epg_DirectMetadataEpgRealmProxyInterface {

    @SerializedName("AD_SERIESEP")
    private String aDSERIESEP;

    @SerializedName("AD_ISSERIES")
    private String aDISSERIES;

    @SerializedName("AD_SERIESEA")
    private String aDSERIESEA;

    /**
     * Integer rather than int, so an absent or null JSON value stays null instead of becoming 0;
     * the same holds for aDSERIECLL and sACATCHUP.
     */
    @SerializedName("AD_ORIEPIID")
    private Integer aDORIEPIID;

    @SerializedName("AD_SERIECLL")
    private Integer aDSERIECLL;

    @SerializedName("AD_CSASNAME")
    private String aDCSANAME;

    /**
     * A RealmList of plain strings, filled by Gson from a JSON array; aDLIACTORS is kept the same
     * way.
     */
    @SerializedName("AD_LIREALIS")
    private RealmList<String> aDLIREALIS;

    @SerializedName("AD_LIACTORS")
    private RealmList<String> aDLIACTORS;

    @SerializedName("AD_SERIESUB")
    private String serie_title;

    @SerializedName("AD_ORITITLE")
    private String title;

    @SerializedName("TS_RELEDATE")
    private String year;

    @SerializedName("AD_IMAGEID")
    private String image_id;

    @SerializedName("SA_CATCHUP")
    private Integer sACATCHUP;

    @SerializedName("AD_SURTITLE")
    private String aDSURTITLE;

    /**
     * A managed proxy instance must get its Realm object context before any accessor runs; a plain
     * instance built by new or by Gson skips this and uses its own fields.
     */
    public DirectMetadataEpg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getADCSANAME() {
        return realmGet$aDCSANAME();
    }

    public String getADIMAGEID() {
        return realmGet$image_id();
    }

    public String getADISSERIES() {
        return realmGet$aDISSERIES();
    }

    /**
     * Returns whatever realmGet$aDLIACTORS yields, typed as a List of strings; on a plain instance
     * it is null when the JSON had no AD_LIACTORS array.
     */
    public List<String> getADLIACTORS() {
        return realmGet$aDLIACTORS();
    }

    public List<String> getADLIREALIS() {
        return realmGet$aDLIREALIS();
    }

    /**
     * Returns null rather than 0 when AD_ORIEPIID was missing, so callers unboxing it to int must
     * check first.
     */
    public Integer getADORIEPIID() {
        return realmGet$aDORIEPIID();
    }

    public String getADORITITLE() {
        return realmGet$title();
    }

    public Integer getADSERIECLL() {
        return realmGet$aDSERIECLL();
    }

    public String getADSERIESEA() {
        return realmGet$aDSERIESEA();
    }

    public String getADSERIESEP() {
        return realmGet$aDSERIESEP();
    }

    public String getADSERIESUB() {
        return realmGet$serie_title();
    }

    public String getADSURTITLE() {
        return realmGet$aDSURTITLE();
    }

    public Integer getSACATCHUP() {
        return realmGet$sACATCHUP();
    }

    public String getTSRELEDATE() {
        return realmGet$year();
    }

    public void setADIMAGEID(String string) {
        realmSet$image_id(string);
    }

    public void setADISSERIES(String string) {
        realmSet$aDISSERIES(string);
    }

    public void setADORIEPIID(Integer integer) {
        realmSet$aDORIEPIID(integer);
    }

    public void setADORITITLE(String string) {
        realmSet$title(string);
    }

    public void setADSERIECLL(Integer i) {
        realmSet$aDSERIECLL(i);
    }

    public void setADSERIESEA(String string) {
        realmSet$aDSERIESEA(string);
    }

    public void setADSERIESEP(String string) {
        realmSet$aDSERIESEP(string);
    }

    public void setADSERIESUB(String string) {
        realmSet$serie_title(string);
    }

    public void setADSURTITLE(String string) {
        realmSet$aDSURTITLE(string);
    }

    /**
     * Takes a primitive int, so this setter cannot store null into sACATCHUP; the value is boxed
     * to Integer on the way in.
     */
    public void setSACATCHUP(int i) {
        realmSet$sACATCHUP(i);
    }

    public void setTSRELEDATE(String string) {
        realmSet$year(string);
    }

    /**
     * Prints nine of the fourteen fields; aDCSANAME, both string lists, title and year do not
     * appear.
     */
    public String toString() {
        return "DirectMetadata{" +
                ",aD_SERIESEP = '" + realmGet$aDSERIESEP() + '\'' +
                ",aD_ISSERIES = '" + realmGet$aDISSERIES() + '\'' +
                ",aD_SERIESEA = '" + realmGet$aDSERIESEA() + '\'' +
                ",aD_ORIEPIID = '" + realmGet$aDORIEPIID() + '\'' +
                ",aD_SERIECLL = '" + realmGet$aDSERIECLL() + '\'' +
                ",aD_SERIESUB = '" + realmGet$serie_title() + '\'' +
                ",aD_IMAGEID = '" + realmGet$image_id() + '\'' +
                ",sA_CATCHUP = '" + realmGet$sACATCHUP() + '\'' +
                ",aD_SURTITLE = '" + realmGet$aDSURTITLE() + '\'' +
                "}";
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the proxy interface and are the only
     * code in this class that reads or writes the backing fields.
     */
    public String realmGet$aDCSANAME() {
        return this.aDCSANAME;
    }

    public String realmGet$aDISSERIES() {
        return this.aDISSERIES;
    }

    public RealmList realmGet$aDLIACTORS() {
        return this.aDLIACTORS;
    }

    public RealmList realmGet$aDLIREALIS() {
        return this.aDLIREALIS;
    }

    public Integer realmGet$aDORIEPIID() {
        return this.aDORIEPIID;
    }

    public Integer realmGet$aDSERIECLL() {
        return this.aDSERIECLL;
    }

    public String realmGet$aDSERIESEA() {
        return this.aDSERIESEA;
    }

    public String realmGet$aDSERIESEP() {
        return this.aDSERIESEP;
    }

    public String realmGet$aDSURTITLE() {
        return this.aDSURTITLE;
    }

    public String realmGet$image_id() {
        return this.image_id;
    }

    public Integer realmGet$sACATCHUP() {
        return this.sACATCHUP;
    }

    public String realmGet$serie_title() {
        return this.serie_title;
    }

    public String realmGet$title() {
        return this.title;
    }

    public String realmGet$year() {
        return this.year;
    }

    public void realmSet$aDCSANAME(String str) {
        this.aDCSANAME = str;
    }

    public void realmSet$aDISSERIES(String str) {
        this.aDISSERIES = str;
    }

    /**
     * Accepts a raw RealmList, so nothing here checks that its elements are strings before they
     * are later read as List<String>.
     */
    public void realmSet$aDLIACTORS(RealmList realmList) {
        this.aDLIACTORS = realmList;
    }

    public void realmSet$aDLIREALIS(RealmList realmList) {
        this.aDLIREALIS = realmList;
    }

    public void realmSet$aDORIEPIID(Integer num) {
        this.aDORIEPIID = num;
    }

    public void realmSet$aDSERIECLL(Integer num) {
        this.aDSERIECLL = num;
    }

    public void realmSet$aDSERIESEA(String str) {
        this.aDSERIESEA = str;
    }

    public void realmSet$aDSERIESEP(String str) {
        this.aDSERIESEP = str;
    }

    public void realmSet$aDSURTITLE(String str) {
        this.aDSURTITLE = str;
    }

    public void realmSet$image_id(String str) {
        this.image_id = str;
    }

    public void realmSet$sACATCHUP(Integer num) {
        this.sACATCHUP = num;
    }

    public void realmSet$serie_title(String str) {
        this.serie_title = str;
    }

    public void realmSet$title(String str) {
        this.title = str;
    }

    public void realmSet$year(String str) {
        this.year = str;
    }
}
