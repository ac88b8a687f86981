/*
 * Gson fills rights from the payload's "rights" array; getRights returns that list itself, or null
 * when the key was absent.
 */
package tv.cybedex.tucano.common.restservice.pojo.viewrights;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * The rights granted for the stream the request named.
 */
public class Result extends BaseResult {

    @SerializedName("rights")
    private List<Rights> rights;

    public List<Rights> getRights() {
        return rights;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing list as "null".
        return "Result{rights = '" + rights + "'}";
    }
}
