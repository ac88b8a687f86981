/*
 * Holds the program detail response in the nested EPGDetailResultProgram, whose fields are matched
 * to JSON keys by name; directMetadata is kept as raw text.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class EpgDetailResult extends BaseResult {


    EPGDetailResultProgram program;

    class EPGDetailResultProgram{
        String idUniversal;
        long idEvent;
        long startUtc;
        long endUtc;
        long duration;
        long pageDuration;
        List<Integer> idChannel;
        String title;
        String synopsis;
        int rating;
        String genre;
        String directMetadata;
    }

}
