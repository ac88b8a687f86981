/*
 * Turns a JSON string value holding embedded metadata into a DirectMetadataEpg wrapped in a
 * JsonContainer.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DirectMetaDataDeserializer implements JsonDeserializer<JsonContainer> {

    @Override
    public JsonContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // the metadata arrives as a JSON document embedded in a string value
        String jsonStr = json.getAsString();
        // A fresh Gson with no registered adapters parses the inner text; malformed text raises a
        // JsonParseException subclass into the outer parse.
        DirectMetadataEpg epg = new Gson().fromJson(jsonStr, DirectMetadataEpg.class);
        return new JsonContainer(epg);
    }
}
