package tv.cybedex.tucano.i.g.homecontent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.homecontent.Content;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentItem;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentResponse;
import tv.cybedex.tucano.util2.ListUtils;

public class HomeSections {

    private List<HomeRow> rows;

    public HomeSections(HomeContentResponse response) {
        loadRows(response);
    }

    /**
     * Sorts the given list in place, so the order of the response's own list changes.
     */
    private void sortItems(List<HomeContentItem> response) {

        if (ListUtils.isNullOrEmpty(response))
            return;

        Collections.sort(response, (item, t1) -> {
            if (item.getLine() < t1.getLine())
                return -1;
            else
                if (item.getLine() > t1.getLine())
                    return 1;
                else {
                    if (item.getColumn() < t1.getColumn())
                        return -1;
                    else
                        return 1;
                }

        });
    }

    private void loadRows(HomeContentResponse response) {
        List<HomeContentItem> items = response.getDefaultResult().getHomeContent();
        rows = new LinkedList<>();

        sortItems(items);

        rows.add(new HomeRow(0 /* default row 0 */));

        int line = 0;
        for (HomeContentItem item : items) {

            int parsedContentType = ContentTypeParser.parseContentType("" + item.getContent().get(0).getIdType());
            // a description entry starts a new row
            if (parsedContentType == 6)  {
                // After a header on line N, items on line N + 1 go into that header's row.
                line = item.getLine();
                HomeRow row = new HomeRow(line);
                Content content = item.getContent().get(0).getContent();
                row.setDescription(content.getDescription());
                row.setUrl(content.getURL());
                rows.add(row);

            } else  {

                if (item.getLine() == line + 1)
                    rows.get(rows.size() - 1).getItems().add(new ContentEntry(item, response.getDefaultResult().getBaseId()));
                else {

                    // Any other line opens a new row at the item's own line and resets line to one
                    // less, so later items on the same line join it. An unparseable type opens
                    // that row empty instead of adding an entry.
                    if (parsedContentType == -1) {
                        line = item.getLine() - 1;
                        rows.add(new HomeRow(item.getLine()));
                    } else {
                        line = item.getLine() - 1;
                        HomeRow row = new HomeRow(item.getLine());
                        row.getItems().add(new ContentEntry(item, response.getDefaultResult().getBaseId()));
                        rows.add(row);
                    }

                }

            }

        }

        configureRows();
    }

    private void configureRows() {
        int rowsCount = rows != null ? rows.size() : 0;
        for (int i = 0; i < rowsCount; i++)
            rows.get(i).configureLayout(i == 0 ? 1 : 3);
    }


    public List<HomeRow> getRows() {
        return rows;
    }
}
