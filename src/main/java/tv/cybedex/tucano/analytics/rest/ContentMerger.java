package tv.cybedex.tucano.analytics.rest;

import tv.cybedex.tucano.content.category.SectionGroup;

/**
 * Fills each section of the group with the parsed content of the
 * list-content response at the same index.
 */
public final class ContentMerger implements io.reactivex.functions.Function {

    private final SectionGroup group;

    public ContentMerger(SectionGroup group) {
        this.group = group;
    }

    @Override
    public final Object apply(Object responses) throws Exception {
        return VodRestApi.applyContentResponses(group, (Object[]) responses);
    }
}
