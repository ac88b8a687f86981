/*
 * Plain holder with public fields. metadata reuses the VOD DirectMetadata type, and genre is a
 * list of strings.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;

/**
 * The description of a matched work.
 */
public class SearchItemPayload {

    public String title;
    public String synopsis;
    public int moralityLevel;
    public List<String> genre;
    public DirectMetadata metadata;
}
