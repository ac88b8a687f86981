/*
 * Builds the form body for a hierarchy query from the base request's map, adding root, recursive,
 * limit and offset only when they were given.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class HierarchyRequest extends BaseRequest{

    /**
     * -1 means no root; the one-argument constructor leaves it there and, with the other fields
     * null, sends only the base entries.
     */
    private long root = -1;
    private Boolean recursive;
    private Integer limit;
    private Integer offset;

    public HierarchyRequest(String authToken){
        super(authToken);
    }

    public HierarchyRequest(String authToken, long root, Boolean recursive, Integer limit, Integer offset) {
        super(authToken);
        this.root = root;
        this.recursive = recursive;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Map<String, String> getBodyMap(){
        Map<String, String> result = super.getBodyMap();
        if(root != -1) result.put("root", String.valueOf(root));
        // Values go out through String.valueOf; for example, root 12 with recursive true adds
        // root=12 and recursive=true.
        if(recursive != null) result.put("recursive", String.valueOf(recursive));
        if(limit != null) result.put("limit", String.valueOf(limit));
        if(offset != null) result.put("offset", String.valueOf(offset));
        return result;
    }
}
