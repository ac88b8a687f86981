/*
 * Gson adapter that turns a JSON object keyed per channel into one Epg. Each key yields an
 * EpgChannel whose id is parsed from the key, and its array value is read as EpgItem objects.
 * Channels are added in the order the entries are iterated.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

// Use for gson
class EpgJsonDeserializer implements JsonDeserializer<Epg> {

    @Override
    public Epg deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();

        // A plain Gson without this adapter parses the item arrays. Annotations such as
        // JsonContainer's adapter still apply to the items.
        Gson gson = new Gson();
        Epg finalEpg = new Epg();
        finalEpg.setEpgChannels(new RealmList<>());

        EpgChannel epgChannel;


        for (Map.Entry<String, JsonElement> entry : entries) {

            epgChannel = new EpgChannel();
            // Takes the text after the first underscore, so a key like "x_42" gives 42. A key with
            // no underscore throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException.
            epgChannel.setChannelId(Integer.parseInt(entry.getKey().split("_")[1]));

            RealmList<EpgItem> epgItems = new RealmList<>();
            EpgItem[] tmpEpgItems = gson.fromJson(entry.getValue(), EpgItem[].class);
            // An empty array leaves the channel with an empty, non-null item list.
            if (tmpEpgItems.length > 0) {
                epgItems.addAll(Arrays.asList(tmpEpgItems));
            }

            epgChannel.setEpgItems(epgItems);

            finalEpg.getEpgChannels().add(epgChannel);
        }

        return finalEpg;
    }
}
