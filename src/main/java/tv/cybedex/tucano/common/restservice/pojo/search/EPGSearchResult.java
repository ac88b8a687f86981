/*
 * Plain holder with public mutable fields and no validation. Channel ids are Integers, while the
 * programme id is a long.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

/**
 * One airing of a matched work; times in epoch seconds, duration in minutes.
 */
public class EPGSearchResult {

    public long idEpg;
    public long startutc;
    public long endutc;
    public int duration;
    public List<Integer> channelIds;
}
