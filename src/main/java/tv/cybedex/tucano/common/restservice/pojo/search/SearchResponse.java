/*
 * Response envelope for a search, with its own nested Result holding one SearchData per match.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

public class SearchResponse extends BaseResponse<SearchResponse.Result> {

    /**
     * One entry per matched work.
     */
    public static class Result extends BaseResult {
        public List<SearchData> data;

        @Override
        public String toString() {
            // Prints the list through the list's own toString, wrapped in quotes.
            return "Result{data = '" + data + "'}";
        }
    }
}
