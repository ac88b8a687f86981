/*
 * A request base carrying an optional language id, which getBodyMap turns into a string field map.
 */
package tv.cybedex.tucano.core.restservice;

import java.util.HashMap;
import java.util.Map;

public class BaseRequest
{
    private String languageId;

    public BaseRequest ()
    {
    }

    public BaseRequest (String languageId)
    {
        this.languageId = languageId;
    }


    public Map<String, String> getBodyMap ()
    {
        // Each call builds a new map. Without a language id the map comes back empty, and a
        // languageId entry appears only when the field is non-null.
        Map<String, String> map = new HashMap<>();

        if (languageId != null) {
            map.put("languageId", languageId);
        }

        return map;
    }

    public String getLanguageId ()
    {
        return languageId;
    }

    public void setLanguageId (String languageId)
    {
        this.languageId = languageId;
    }
}
