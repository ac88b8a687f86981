/*
 * Gson result body whose "epg" key is read into an Epg; toString includes that Epg's own string
 * form.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {
    
    @SerializedName("epg")
    private Epg epg;

    public Epg getEpg() {
        return epg;
    }

    public void setEpg(Epg epg) {
        this.epg = epg;
    }

    @Override
    public String toString() {
        return "Result{epg = '" + epg + "'}";
    }
}
