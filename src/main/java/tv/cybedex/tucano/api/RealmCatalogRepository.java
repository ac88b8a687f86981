package tv.cybedex.tucano.api;

import d.b.e_2;
import d.b.q;

import io.realm.RealmQuery;
import io.realm.b0;
import io.realm.f0;
import io.realm.i0;
import io.realm.l0;
import io.realm.l_2;
import io.realm.w;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.account.DeviceList;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content2.PlaybackPosition;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.core.model.content.category.VodItem;
import tv.cybedex.tucano.content.page.Marker;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.i.g.homecontent.HomeRow;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livetv.epg.EpgDay;
import tv.cybedex.tucano.util2.ListUtils;

/**
 * Realm-backed cache. Writes run in realm transactions; reads return observables or detached
 * copies of the stored objects.
 */
public class RealmCatalogRepository implements TucanoApi {

    /**
     * Adds a channel to the catalog; creates the catalog first if it does not exist.
     *
     * @param idCatalog Catalog id
     * @param channel   VOD program
     */
    private void insertChannel(int idCatalog, VodContent channel, w realm) {
        // The caller must already be in a write transaction; a new catalog is inserted, an
        // existing managed one is changed in place.
        RealmQuery<MediaSelection> query = realm.y().c(MediaSelection.class);
        query.a("idCatalog", Integer.valueOf(idCatalog));
        MediaSelection catalog = query.c();

        if (catalog == null) {
            catalog = new MediaSelection();
            catalog.setId(idCatalog);
            catalog.setItems(new b0<>());
            catalog.getItems().add(channel);
            realm.b(catalog, new l_2[0]);
        } else {
            if (catalog.getItems() == null) {
                catalog.setItems(new b0<>());
            }
            catalog.getItems().add(channel);
        }
    }

    /**
     * Adds a VOD item to the catalog; creates the catalog first if it does not exist.
     *
     * @param idCatalog Catalog id
     * @param vodItem   VOD item
     */
    private void insertVod(int idCatalog, VodItem vodItem, w realm) {
        // A catalog created here gets an empty item list as well as the track, so later item
        // inserts find a list ready.
        RealmQuery<MediaSelection> query = realm.y().c(MediaSelection.class);
        query.a("idCatalog", Integer.valueOf(idCatalog));
        MediaSelection catalog = query.c();

        if (catalog == null) {
            catalog = new MediaSelection();
            catalog.setId(idCatalog);
            catalog.setItems(new b0<>());
            catalog.setTracks(new b0<>());
            catalog.getTracks().add(vodItem);
            realm.b(catalog, new l_2[0]);
        } else {
            if (catalog.getTracks() == null) {
                catalog.setTracks(new b0<>());
            }
            catalog.getTracks().add(vodItem);
        }
    }

    private void insertCatalog(MediaSelection catalog, w realm) {
        realm.b(catalog, new l_2[0]);
    }


    @Override
    public e_2<List<Subscription>> getSubscriptions() {
        // Emits only once results are loaded, non-empty and valid; an empty table emits nothing
        // rather than an empty list.
        return w.y().c(Subscription.class)
            .b()
            .f()
            .a(results -> results.isLoaded() && !results.isEmpty() && (results.e()))
            .b(results -> w.y().c(results));
    }

    @Override
    public e_2<Epg> getEpg(int id) {
        RealmQuery<Epg> query = w.y().c(Epg.class);
        query.a("epgId", Integer.valueOf(id));
        return query
            .b()
            .f()
            .a(results -> (results.e()
                && results.isLoaded()
                && !results.isEmpty()))
            .b(results -> w.y().a(results.get(0)));
    }

    @Override
    public e_2<Section> getVodItem(long idCatalog) {
        RealmQuery<Section> query = w.y().c(Section.class);
        query.a("idCatalog", Long.valueOf(idCatalog));
        return query
            .b()
            .f()
            .a(d -> d.e() && d.isLoaded() && d.size() != 0)
            .b(d -> w.y().a(d.get(0)));
    }

    @Override
    public e_2<List<EpgItem>> getEpgItems(long channelId, int startTime, int endTime) {
        // Selects programs that overlap the window: ending at or after startTime and starting
        // before endTime, sorted by start time.
        RealmQuery<EpgItem> query = w.y().c(EpgItem.class);
        query.a("idChannel", Long.valueOf(channelId));
        query.a("endutc", startTime);
        query.b("startutc", endTime);
        query.a("startutc", l0.ASCENDING);
        return query
            .b()
            .f()
            .b(results -> w.y().c(results));
    }

    @Override
    public e_2<EpgChannel> getEpgChannel(long channelId, long prgId) {
        RealmQuery<EpgChannel> query = w.y().c(EpgChannel.class);
        query.a("channelId", Long.valueOf(channelId));

        return query
            .b()
            .f()
            .b(channels -> {
                // A missing channel yields an empty channel object instead of no emission, so
                // subscribers always receive a value.
                if (ListUtils.isNullOrEmpty(channels)) {
                    return new EpgChannel();
                }

                return w.y().a(channels.get(0));
            });
    }

    @Override
    public q<Boolean> addSecondaryCallback(UserProfile device) {
        // Emits true after the write returns; a failure inside the transaction reaches the emitter
        // only if it is thrown out of the call.
        return q.a(emitter -> {
            w.y().a(realm -> {
                realm.q();
                realm.a(device, new l_2[0]);
            });
            emitter.a(true);
        });
    }

    @Override
    public void updateVodItem(int idCatalog, VodContent channel) {
        w.y().b(realm -> {
            RealmQuery<MediaSelection> query = realm.y().c(MediaSelection.class);
            query.a("idCatalog", Integer.valueOf(idCatalog));
            MediaSelection catalog = query.c();

            if (catalog != null && catalog.getItems() != null) {
                // Removal relies on the list's equality check to match the given channel.
                catalog.getItems().remove(channel);
                realm.b(catalog, new l_2[0]);
            }
        });
    }

    @Override
    public void updateCategoryItem(int idCatalog, VodItem vodItem) {
        w.y().b(realm -> insertVod(idCatalog, vodItem, realm));
    }

    @Override
    public void saveSubscriptions(List<Subscription> subscriptions) {
        w.y().b(realm -> realm.a(subscriptions));
    }

    @Override
    public void saveEpg(Epg epg) {
        w.y().b(realm -> {
            // Reads through the default instance rather than the transaction's realm; both must be
            // on the same thread for the deletes to apply.
            i0<EpgChannel> currentEpg = w.y().c(EpgChannel.class).a();
            List<EpgChannel> markToDelete = new ArrayList<>();

            // Keep cached items of channels still present; drop channels that are gone
            EpgChannel realmEpg;
            int index;
            for (EpgChannel tucanoEpg : currentEpg) {
                index = epg.getEpgChannels().indexOf(tucanoEpg);
                if (index != -1) {
                    realmEpg = epg.getEpgChannels().get(index);
                    for (EpgItem epgItem : tucanoEpg.getEpgItems()) {
                        if (realmEpg.getEpgItems().indexOf(epgItem) == -1) {
                            realmEpg.getEpgItems().add(epgItem);
                        }
                    }
                } else {
                    markToDelete.add(tucanoEpg);
                }
            }

            for (EpgChannel channel : markToDelete) {
                channel.deleteFromRealm();
            }
            // Written last, after the merge, so the upsert stores the combined item lists.
            realm.b(epg, new l_2[0]);
        });
    }

    @Override
    public void saveDevice(DeviceItem device) {
        w.y().b(realm -> {
            RealmQuery<DeviceItem> dItemRealmQuery = realm.c(DeviceItem.class);
            dItemRealmQuery.a("uniqueDeviceId", device.getUniqueDeviceId());
            f0 object = dItemRealmQuery.c();
            if (object != null) {
                object.deleteFromRealm();
            }
        });
    }

    @Override
    public void saveVodItem(VodContent channel) {
        w.y().b(realm -> realm.b(channel));
    }

    @Override
    public void saveVodItemAt(VodContent channel, int pos) {
        w.y().b(realm -> {
            // Every call goes to the same fixed catalog id and also stores a marker for the
            // channel with the given position.
            insertChannel(2147483646, channel, realm);
            realm.b(new Marker(channel.getAssetIdLong(), pos), new l_2[0]);
        });
    }

    @Override
    public void saveChannelList(ChannelList channels) {
        w.y().b(realm -> {
            // Clears all stored channel lists so only the latest one remains.
            realm.a(ChannelList.class);
            realm.b(channels, new l_2[0]);
        });
    }

    @Override
    public void saveEpgDay(EpgDay epg) {
        w.y().b(realm -> {
            List<EpgChannel> markToDelete = new ArrayList<>();

            // Keep cached items of channels still present; drop channels that are gone
            EpgChannel realmEpg;
            int index;
            for (EpgChannel tucanoEpg : w.y().c(EpgChannel.class).a()) {
                index = epg.getEpgChannels().indexOf(tucanoEpg);
                if (index != -1) {
                    realmEpg = epg.getEpgChannels().get(index);
                    for (EpgItem epgItem : tucanoEpg.getEpgItems()) {
                        if (realmEpg.getEpgItems().indexOf(epgItem) == -1) {
                            realmEpg.getEpgItems().add(epgItem);
                        }
                    }
                } else {
                    markToDelete.add(tucanoEpg);
                }
            }

            for (EpgChannel channel : markToDelete) {
                channel.deleteFromRealm();
            }
            realm.b(epg, new l_2[0]);
        });
    }

    @Override
    public void saveAccountProfile(AccountProfile profile) {
        w.y().b(realm -> {
            // Requires a stored profile; with none this returns null and the next line throws
            // inside the transaction.
            UserProfile details = getCurrentSearchFilter();
            details.setAccountProfile(profile);
            realm.b(details, new l_2[0]);
        });
    }

    @Override
    public void saveDeviceList(DeviceList deviceList) {
        w.y().b(realm -> realm.b(deviceList, new l_2[0]));
    }

    @Override
    public void savePlaybackPosition(PlaybackPosition item) {
        w.y().b(realm -> {
            realm.a(PlaybackPosition.class);
            realm.b(item, new l_2[0]);
        });
    }

    @Override
    public void assignChannel(SectionGroup channel, MediaSelection program) {
        w.y().b(realm -> {
            if (program != null) {
                insertCatalog(program, realm);
            }

            realm.b(channel, new l_2[0]);
        });
    }

    @Override
    public void deleteItem(MediaSelection channel) {
        w.y().b(realm -> insertCatalog(channel, realm));
    }

    @Override
    public void saveProgramWithFlag(MediaSelection program, boolean flag) {
        // Only items with a positive seek time are kept as markers. With flag false, all existing
        // markers are cleared first; with true, new ones are added to them.
        if (program == null || ListUtils.isNullOrEmpty(program.getItems())) {
            return;
        }

        List<Marker> trackedItems = new LinkedList<>();
        for (VodContent item : program.getItems()) {
            if (item.getSeekTime() <= 0) {
                continue;
            }

            trackedItems.add(new Marker(item.getAssetIdLong(), item.getSeekTime()));
        }
        // The marker list is built before the transaction, so the write block only touches the
        // database.
        w.y().b(realm -> {
            if (!flag) {
                realm.a(Marker.class);
            }
            realm.a(trackedItems);
        });
    }

    @Override
    public e_2<ChannelRecord> getContentInfo(long channelId) {
        RealmQuery<ChannelRecord> query = w.y().c(ChannelRecord.class);
        query.a("idChannel", Long.valueOf(channelId));
        return query
            .b().f()
            .b(results -> w.y().a(results.get(0)));
    }

    @Override
    public UserProfile getCurrentSearchFilter() {
        RealmQuery<UserProfile> query = w.y().c(UserProfile.class);
        UserProfile details = query.c();
        if (details != null) {
            return w.y().a(details);
        }
        return null;
    }

    @Override
    public MediaSelection getProgram(int idCatalog) {
        RealmQuery<MediaSelection> query = w.y().c(MediaSelection.class);
        query.a("idCatalog", Integer.valueOf(idCatalog));
        MediaSelection managedProgram = query.c();

        // Copies the catalog out of realm before setting seek times, so the restored positions are
        // not written back.
        if (managedProgram != null) {
            managedProgram = w.y().a(managedProgram);
            RealmQuery<Marker> trackedCollectionsQuery = w.y().c(Marker.class);
            List<Marker> trackedItems = trackedCollectionsQuery.a();
            if (!ListUtils.isNullOrEmpty(trackedItems)
                && !ListUtils.isNullOrEmpty(managedProgram.getItems())) {

                for (Marker item : trackedItems) {
                    for (VodContent channel : managedProgram.getItems()) {
                        // Matches on marker position against channel id and applies the marker's
                        // index as the seek time; markers are stored with asset id then seek time
                        // in that order.
                        if (channel.getId() == item.getPosition()) {
                            channel.setSeekTime(item.getIndex());
                        }
                    }
                }
            }
            return managedProgram;
        }

        return null;
    }

    @Override
    public void updateVodItemAt(int idCatalog, VodContent channel) {
        w.y().b(realm -> insertChannel(idCatalog, channel, realm));
    }

    @Override
    public void updateCategoryItemAt(int idCatalog, VodItem vodItem) {
        w.y().b(realm -> {
            RealmQuery<MediaSelection> query = w.y().c(MediaSelection.class);
            query.a("idCatalog", Integer.valueOf(idCatalog));
            MediaSelection catalog = query.c();

            if (catalog != null && catalog.getTracks() != null) {
                catalog.getTracks().remove(vodItem);
                realm.b(catalog, new l_2[0]);
            }
        });
    }

    @Override
    public void setFavorites(List<HomeRow> row) {
        w.y().b(realm -> {
            realm.a(HomeRow.class);
            realm.a(row);
        });
    }

    @Override
    public void setSearchFilter(UserProfile details) {
        w.y().b(realm -> {
            realm.a(UserProfile.class);
            realm.b(details, new l_2[0]);
        });
    }

    @Override
    public e_2<List<MediaSelection>> getPrograms() {
        RealmQuery<MediaSelection> query = w.y().c(MediaSelection.class);
        return query
            .b()
            .f()
            .b(results -> w.y().c(results))
            .a(d.b.v.b.a_2.a());
    }

    @Override
    public e_2<SectionGroup> getChannel(int id) {
        RealmQuery<SectionGroup> query = w.y().c(SectionGroup.class);
        query.a("mainCategoryId", Integer.valueOf(id));
        return query
            .b()
            .f()
            .a(results -> results.e() && results.isLoaded() && results.size() > 0)
            .b(results -> w.y().a(results.get(0)))
            .a(d.b.v.b.a_2.a());
    }

    @Override
    public e_2<Section> getChannelDetail(long idCatalog) {
        RealmQuery<Section> query = w.y().c(Section.class);
        query.a("idCatalog", Long.valueOf(idCatalog));
        return query
            .b()
            .f()
            .b(results -> results.get(0));
    }

    @Override
    public e_2<DeviceList> getSearchResults() {
        RealmQuery<DeviceList> query = w.y().c(DeviceList.class);
        return query
            .b()
            .f()
            .a(results -> (results.e()
                && results.isLoaded()
                && !results.isEmpty()))
            .b(results -> results.get(0));
    }

    @Override
    public void removeVodItem(long prgId) {
        w.y().b(realm -> {
            RealmQuery<EpgItem> query = realm.c(EpgItem.class);
            // Deletes programs whose end time equals the given value.
            query.a("endutc", prgId);
            query.a().d();
        });
    }

    @Override
    public e_2<Map<Long, Integer>> getWatchProgress() {
        return w.y().c(Marker.class)
            .b()
            .f()
            .a(trackedCollectionResults -> (trackedCollectionResults.e()
                && trackedCollectionResults.isLoaded()))
            .b(trackedItems -> {
                Map<Long, Integer> mapItems = new HashMap<>();
                for (Marker trackedItem : trackedItems) {
                    mapItems.put(trackedItem.getPosition(), trackedItem.getIndex());
                }
                return mapItems;
            });
    }

    @Override
    public e_2<MediaSelection> getProgramById(long idCatalog) {
        RealmQuery<MediaSelection> query = w.y().c(MediaSelection.class);
        query.a("idCatalog", Long.valueOf(idCatalog));
        return query
            .b()
            .f()
            .a(r -> (r.e() && r.isLoaded()))
            .b(results -> {
                // No match yields a blank catalog, so subscribers always get an object.
                if (results.size() > 0) {
                    return w.y().c(results).get(0);
                }

                return new MediaSelection();
            })
            .a(d.b.v.b.a_2.a());
    }

    @Override
    public e_2<List<HomeRow>> getFavorites() {
        RealmQuery<HomeRow> query = w.y().c(HomeRow.class);
        return query
            .b()
            .f()
            .a(r -> (r.isLoaded() && r.e()))
            .b(results -> w.y().c(results))
            .a(d.b.v.b.a_2.a());
    }

    @Override
    public e_2<List<EpgDay>> getMediaItems(long justDay) {
        RealmQuery<EpgDay> query = w.y().c(EpgDay.class);
        query.a("midnight", Long.valueOf(justDay));
        return query
            .b()
            .f()
            .b(results -> w.y().c(results));
    }

    @Override
    public e_2<UserProfile> observeSearchFilter() {
        RealmQuery<UserProfile> query = w.y().c(UserProfile.class);
        // Filters only on size, so it emits the first stored profile whenever the table is
        // non-empty.
        return query
            .a()
            .f()
            .a(results -> results.size() != 0)
            .b(results -> w.y().c(results).get(0))
            .a(d.b.v.b.a_2.a());
    }

    @Override
    public e_2<EpgChannel> getEpgChannelById(long channelId) {
        RealmQuery<EpgChannel> query = w.y().c(EpgChannel.class);
        query.a("channelId", Long.valueOf(channelId));
        return query
            .b()
            .f()
            .a(results -> results.e()
                && results.isLoaded()
                && !results.isEmpty())
            .b(results -> w.y().a(results.get(0)));
    }

    @Override
    public e_2<List<ChannelRecord>> getRecentItems() {
        RealmQuery<ChannelRecord> query = w.y().c(ChannelRecord.class);
        return query
            .b()
            .f()
            .b(results -> w.y().c(results));
    }

    @Override
    public e_2<PlaybackPosition> getChannelById(long channelId) {
        RealmQuery<PlaybackPosition> query = w.y().c(PlaybackPosition.class);

        query.a("assetId", Long.valueOf(channelId));

        return query
            .b()
            .f()
            .a(r -> r.isLoaded() && r.e() && r.size() != 0)
            .b(r -> w.y().a(r.get(0)));
    }

    @Override
    public void removeChannel(long recordId) {
        // Deletes every day whose midnight is less than the given value.
        w.y().a(realm -> {
            RealmQuery<EpgDay> epgDayRealmQuery = realm.c(EpgDay.class);
            epgDayRealmQuery.b("midnight", Long.valueOf(recordId));
            i0<EpgDay> results = epgDayRealmQuery.a();
            results.d();
        });
    }
}
