/*
 * Turns a programme detail response into an EpgItem. It returns null when the response carries an
 * error and otherwise copies the program fields one by one. Catch-up, start-over, universal id and
 * page duration are left at their defaults.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import tv.cybedex.tucano.util2.ListUtils;

public class EpgItemFactory {

    private EpgItemFactory() {
    }

    public static EpgItem extract(EPGDetailResponse response) {
        // Leaves the rest of the response unread once an error is set.
        if (response.getError() != null) {
            return null;
        }

        EpgDetailResult result = response.getDefaultResult();

        EpgDetailResult.EPGDetailResultProgram program = result.program;

        EpgItem epgItem = new EpgItem();
        epgItem.setEndutc(program.endUtc);
        epgItem.setStartutc(program.startUtc);
        epgItem.setSynopsis(program.synopsis);
        epgItem.setTitle(program.title);
        epgItem.setDuration(program.duration);
        epgItem.setRating(program.rating);
        epgItem.setIdEpg(program.idEvent);
        epgItem.setGenre(program.genre);
        // Only the first channel id is kept; with a null or empty list, idChannel stays 0.
        if (!ListUtils.isNullOrEmpty(program.idChannel)) {
            epgItem.setIdChannel(program.idChannel.get(0));
        }
        // An empty container rather than null, so getCatchUp gives -1 and getImageId gives "".
        epgItem.setDirectMetadata(new JsonContainer());

        return epgItem;
    }

}
