/*
 * Local cache in the default Realm for catalog, EPG, subscription, device and profile data. Read
 * methods build a Realm query, and most run it asynchronously and expose the results as a Flowable
 * that re-emits on each change. These are usually filtered until the results are loaded and
 * non-empty, then mapped through copyFromRealm so subscribers get detached objects. Write methods
 * queue work with executeTransactionAsync and return at once, so a read issued right after a write
 * may not see it yet; addSecondaryCallback and removeChannel instead block in executeTransaction.
 * Catalog entries and markers written here are joined back together by getProgram.
 */
package tv.cybedex.tucano.api;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.realm.RealmQuery;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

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
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.Marker;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.i.g.homecontent.HomeRow;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livetv.epg.EpgDay;
import tv.cybedex.tucano.util2.ListUtils;

public class RealmCatalogRepository implements TucanoApi {

    /**
     * Adds a channel to the catalog; creates the catalog first if it does not exist.
     *
     * @param idCatalog Catalog id
     * @param channel   VOD program
     */
    private void insertChannel(int idCatalog, VodContent channel, Realm realm) {
        // Looks the catalog up by its idCatalog field. A missing catalog is built unmanaged with
        // the channel as its only item and then copied in; an existing managed catalog gets the
        // channel appended in place within the caller's transaction. Appending does not check for
        // an existing copy, so adding the same channel twice lists it twice.
        RealmQuery<MediaSelection> query = realm.getDefaultInstance().where(MediaSelection.class);
        query.equalTo("idCatalog", Integer.valueOf(idCatalog));
        MediaSelection catalog = query.findFirst();

        if (catalog == null) {
            catalog = new MediaSelection();
            catalog.setId(idCatalog);
            catalog.setItems(new RealmList<>());
            catalog.getItems().add(channel);
            realm.copyToRealmOrUpdate(catalog);
        } else {
            // A stored catalog can lack an items list, so one is created before appending.
            if (catalog.getItems() == null) {
                catalog.setItems(new RealmList<>());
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
    private void insertVod(int idCatalog, VodItem vodItem, Realm realm) {
        // Uses the same lookup as insertChannel, but the VOD item goes into the tracks list. A
        // newly built catalog also gets an empty items list so that both lists exist.
        RealmQuery<MediaSelection> query = realm.getDefaultInstance().where(MediaSelection.class);
        query.equalTo("idCatalog", Integer.valueOf(idCatalog));
        MediaSelection catalog = query.findFirst();

        if (catalog == null) {
            catalog = new MediaSelection();
            catalog.setId(idCatalog);
            catalog.setItems(new RealmList<>());
            catalog.setTracks(new RealmList<>());
            catalog.getTracks().add(vodItem);
            realm.copyToRealmOrUpdate(catalog);
        } else {
            if (catalog.getTracks() == null) {
                catalog.setTracks(new RealmList<>());
            }
            catalog.getTracks().add(vodItem);
        }
    }

    private void insertCatalog(MediaSelection catalog, Realm realm) {
        realm.copyToRealmOrUpdate(catalog);
    }


    @Override
    public Flowable<List<Subscription>> getSubscriptions() {
        // Emits only once the results are loaded and non-empty, so subscribers see nothing while
        // no subscription is stored. Each emission is a detached copy of the whole table.
        return Realm.getDefaultInstance().where(Subscription.class)
            .findAllAsync()
            .asFlowable()
            .filter(results -> results.isLoaded() && !results.isEmpty() && (results.isValid()))
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results));
    }

    @Override
    public Flowable<Epg> getEpg(int id) {
        // Only the first Epg whose epgId matches is emitted; any others sharing the id are
        // ignored.
        RealmQuery<Epg> query = Realm.getDefaultInstance().where(Epg.class);
        query.equalTo("epgId", Integer.valueOf(id));
        return query
            .findAllAsync()
            .asFlowable()
            .filter(results -> (results.isValid()
                && results.isLoaded()
                && !results.isEmpty()))
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results.get(0)));
    }

    @Override
    public Flowable<Section> getVodItem(long idCatalog) {
        // Emits a detached copy of the first Section whose id matches, skipping emissions until
        // one is loaded.
        RealmQuery<Section> query = Realm.getDefaultInstance().where(Section.class);
        query.equalTo("id", Long.valueOf(idCatalog));
        return query
            .findAllAsync()
            .asFlowable()
            .filter(d -> d.isValid() && d.isLoaded() && d.size() != 0)
            .map(d -> Realm.getDefaultInstance().copyFromRealm(d.get(0)));
    }

    @Override
    public Flowable<List<EpgItem>> getEpgItems(long channelId, int startTime, int endTime) {
        RealmQuery<EpgItem> query = Realm.getDefaultInstance().where(EpgItem.class);
        // Selects items overlapping the half-open window from startTime to endTime. With a window
        // of 100 to 200, an item from 50 to 100 is kept because its endutc of 100 is at least 100,
        // while one starting at 200 is dropped because startutc must be below 200.
        query.equalTo("idChannel", Long.valueOf(channelId));
        query.greaterThanOrEqualTo("endutc", startTime);
        query.lessThan("startutc", endTime);
        query.sort("startutc", Sort.ASCENDING);
        // No filter is applied, so an empty list is passed on when nothing overlaps; results come
        // sorted by startutc.
        return query
            .findAllAsync()
            .asFlowable()
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results));
    }

    @Override
    public Flowable<EpgChannel> getEpgChannel(long channelId, long prgId) {
        RealmQuery<EpgChannel> query = Realm.getDefaultInstance().where(EpgChannel.class);
        query.equalTo("channelId", Long.valueOf(channelId));

        return query
            .findAllAsync()
            .asFlowable()
            .map(channels -> {
                // An empty result yields a blank EpgChannel instead of being filtered out, so
                // subscribers receive a value for every emission.
                if (ListUtils.isNullOrEmpty(channels)) {
                    return new EpgChannel();
                }

                return Realm.getDefaultInstance().copyFromRealm(channels.get(0));
            });
    }

    @Override
    public Observable<Boolean> addSecondaryCallback(UserProfile device) {
        return Observable.create(emitter -> {
            // Runs a blocking transaction on subscribe. deleteAll wipes every object of every
            // class in the Realm, then only the given profile is stored, after which true is
            // emitted.
            Realm.getDefaultInstance().executeTransaction(realm -> {
                realm.deleteAll();
                realm.copyToRealm(device);
            });
            emitter.onNext(true);
        });
    }

    @Override
    public void updateVodItem(int idCatalog, VodContent channel) {
        // Removes the first element equal to the given channel from the items of catalog
        // idCatalog. Nothing happens when the catalog or its items list is missing.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            RealmQuery<MediaSelection> query = realm.getDefaultInstance().where(MediaSelection.class);
            query.equalTo("idCatalog", Integer.valueOf(idCatalog));
            MediaSelection catalog = query.findFirst();

            if (catalog != null && catalog.getItems() != null) {
                catalog.getItems().remove(channel);
                realm.copyToRealmOrUpdate(catalog);
            }
        });
    }

    @Override
    public void updateCategoryItem(int idCatalog, VodItem vodItem) {
        // Appends the VOD item to the catalog's tracks through insertVod, creating the catalog
        // when it is absent.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> insertVod(idCatalog, vodItem, realm));
    }

    @Override
    public void saveSubscriptions(List<Subscription> subscriptions) {
        // Upserts each subscription; stored subscriptions missing from the list are kept.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.insertOrUpdate(subscriptions));
    }

    @Override
    public void saveEpg(Epg epg) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            RealmResults<EpgChannel> currentEpg = Realm.getDefaultInstance().where(EpgChannel.class).findAll();
            List<EpgChannel> markToDelete = new ArrayList<>();

            // Keep cached items of channels still present; drop channels that are gone
            EpgChannel realmEpg;
            int index;
            for (EpgChannel tucanoEpg : currentEpg) {
                // indexOf relies on EpgChannel equality, so matching follows its equals. For
                // example, stored A{x,y} and incoming A{y,z} leave the incoming channel as
                // A{y,z,x}.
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

            // Deletion waits until the loop ends, so the stored channels being walked are not
            // removed mid-iteration.
            for (EpgChannel channel : markToDelete) {
                channel.deleteFromRealm();
            }
            // Writes the incoming EPG, now holding the carried-over items, over any stored copy
            // with the same primary key.
            realm.copyToRealmOrUpdate(epg);
        });
    }

    @Override
    public void saveDevice(DeviceItem device) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Only deletes the stored DeviceItem with the same uniqueDeviceId; the given device
            // itself is not written. When no stored device matches, the Realm is left unchanged.
            RealmQuery<DeviceItem> dItemRealmQuery = realm.where(DeviceItem.class);
            dItemRealmQuery.equalTo("uniqueDeviceId", device.getUniqueDeviceId());
            RealmObject object = dItemRealmQuery.findFirst();
            if (object != null) {
                object.deleteFromRealm();
            }
        });
    }

    @Override
    public void saveVodItem(VodContent channel) {
        // Upserts the channel on its own, without adding it to any catalog.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.insertOrUpdate(channel));
    }

    @Override
    public void saveVodItemAt(VodContent channel, int pos) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Adds the channel to the catalog with the fixed id 2147483646. It also records a
            // Marker pairing the channel's asset id with pos, the order in which getProgram and
            // getWatchProgress read markers back.
            insertChannel(2147483646, channel, realm);
            realm.copyToRealmOrUpdate(new Marker(channel.getAssetIdLong(), pos));
        });
    }

    @Override
    public void saveChannelList(ChannelList channels) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Clearing first keeps at most one ChannelList stored.
            realm.delete(ChannelList.class);
            realm.copyToRealmOrUpdate(channels);
        });
    }

    @Override
    public void saveEpgDay(EpgDay epg) {
        // Applies the saveEpg merge to the incoming EpgDay's channels before the day is written.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            List<EpgChannel> markToDelete = new ArrayList<>();

            // Keep cached items of channels still present; drop channels that are gone
            EpgChannel realmEpg;
            int index;
            for (EpgChannel tucanoEpg : Realm.getDefaultInstance().where(EpgChannel.class).findAll()) {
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
            realm.copyToRealmOrUpdate(epg);
        });
    }

    @Override
    public void saveAccountProfile(AccountProfile profile) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Reads the current UserProfile as a detached copy, so a stored profile must exist or
            // details is null. The copy with its new account is written back over the stored one.
            UserProfile details = getCurrentSearchFilter();
            details.setAccount(profile);
            realm.copyToRealmOrUpdate(details);
        });
    }

    @Override
    public void saveDeviceList(DeviceList deviceList) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(deviceList));
    }

    @Override
    public void savePlaybackPosition(PlaybackPosition item) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Clearing first keeps only one PlaybackPosition stored, so getChannelById can only
            // find the latest one.
            realm.delete(PlaybackPosition.class);
            realm.copyToRealmOrUpdate(item);
        });
    }

    @Override
    public void assignChannel(SectionGroup channel, MediaSelection program) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // The catalog is optional; when given, it is written before the section group.
            if (program != null) {
                insertCatalog(program, realm);
            }

            realm.copyToRealmOrUpdate(channel);
        });
    }

    @Override
    public void deleteItem(MediaSelection channel) {
        // Upserts the given catalog; nothing is removed.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> insertCatalog(channel, realm));
    }

    @Override
    public void saveProgramWithFlag(MediaSelection program, boolean flag) {
        // Returns without writing when the catalog or its item list is null or empty, so existing
        // markers stay untouched even when flag is false.
        if (program == null || ListUtils.isNullOrEmpty(program.getItems())) {
            return;
        }

        // Markers are built on the calling thread before the async transaction. Items with a seek
        // time of zero or less are skipped, so items seeking 0 and 120 yield one marker.
        List<Marker> trackedItems = new LinkedList<>();
        for (VodContent item : program.getItems()) {
            if (item.getSeekTime() <= 0) {
                continue;
            }

            trackedItems.add(new Marker(item.getAssetIdLong(), item.getSeekTime()));
        }
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // With flag false every stored marker is removed first, leaving only this catalog's
            // markers. With flag true the existing markers are kept and the new ones are written
            // alongside them by insertOrUpdate.
            if (!flag) {
                realm.delete(Marker.class);
            }
            realm.insertOrUpdate(trackedItems);
        });
    }

    @Override
    public Flowable<ChannelRecord> getContentInfo(long channelId) {
        // Emits a detached copy of the first ChannelRecord for the channel once one is loaded.
        RealmQuery<ChannelRecord> query = Realm.getDefaultInstance().where(ChannelRecord.class);
        query.equalTo("idChannel", Long.valueOf(channelId));
        return query
            .findAllAsync().asFlowable()
            .filter(results -> results.isValid() && results.isLoaded() && !results.isEmpty())
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results.get(0)));
    }

    @Override
    public UserProfile getCurrentSearchFilter() {
        // Runs synchronously on the caller's thread. Returns a detached copy of the first stored
        // UserProfile, or null when none is stored.
        RealmQuery<UserProfile> query = Realm.getDefaultInstance().where(UserProfile.class);
        UserProfile details = query.findFirst();
        if (details != null) {
            return Realm.getDefaultInstance().copyFromRealm(details);
        }
        return null;
    }

    @Override
    public MediaSelection getProgram(int idCatalog) {
        // Synchronous lookup; returns null when no catalog has this idCatalog.
        RealmQuery<MediaSelection> query = Realm.getDefaultInstance().where(MediaSelection.class);
        query.equalTo("idCatalog", Integer.valueOf(idCatalog));
        MediaSelection managedProgram = query.findFirst();

        if (managedProgram != null) {
            // The detached copy lets seek times be set below without changing the stored catalog,
            // and the caller receives an unmanaged object.
            managedProgram = Realm.getDefaultInstance().copyFromRealm(managedProgram);
            RealmQuery<Marker> trackedCollectionsQuery = Realm.getDefaultInstance().where(Marker.class);
            // Every marker is checked against every item, so the cost grows with markers times
            // items. An item matched by several markers keeps the last one's index.
            List<Marker> trackedItems = trackedCollectionsQuery.findAll();
            if (!ListUtils.isNullOrEmpty(trackedItems)
                && !ListUtils.isNullOrEmpty(managedProgram.getItems())) {

                for (Marker item : trackedItems) {
                    for (VodContent channel : managedProgram.getItems()) {
                        // Matches on marker position against asset id and applies the marker's
                        // index as the seek time; markers are stored with asset id then seek time
                        // in that order.
                        if (channel.getAssetIdLong() == item.getPosition()) {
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
        // Appends the channel to catalog idCatalog via insertChannel, creating the catalog when it
        // is absent.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> insertChannel(idCatalog, channel, realm));
    }

    @Override
    public void updateCategoryItemAt(int idCatalog, VodItem vodItem) {
        // Removes the first track equal to vodItem from catalog idCatalog. The write is skipped
        // when the catalog or its tracks list is missing.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            RealmQuery<MediaSelection> query = Realm.getDefaultInstance().where(MediaSelection.class);
            query.equalTo("idCatalog", Integer.valueOf(idCatalog));
            MediaSelection catalog = query.findFirst();

            if (catalog != null && catalog.getTracks() != null) {
                catalog.getTracks().remove(vodItem);
                realm.copyToRealmOrUpdate(catalog);
            }
        });
    }

    @Override
    public void setFavorites(List<HomeRow> row) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Replaces every stored HomeRow with the given rows.
            realm.delete(HomeRow.class);
            realm.insertOrUpdate(row);
        });
    }

    @Override
    public void setSearchFilter(UserProfile details) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Replaces the stored UserProfile, so getCurrentSearchFilter and observeSearchFilter
            // see only this one.
            realm.delete(UserProfile.class);
            realm.copyToRealmOrUpdate(details);
        });
    }

    @Override
    public Flowable<List<MediaSelection>> getPrograms() {
        // Emits detached copies of all catalogs, delivered on the Android main thread. With no
        // filter, an empty list can be emitted.
        RealmQuery<MediaSelection> query = Realm.getDefaultInstance().where(MediaSelection.class);
        return query
            .findAllAsync()
            .asFlowable()
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results))
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<SectionGroup> getChannel(int id) {
        // Matches the id against the SectionGroup field named count and emits a copy of the first
        // match on the main thread.
        RealmQuery<SectionGroup> query = Realm.getDefaultInstance().where(SectionGroup.class);
        query.equalTo("count", Integer.valueOf(id));
        return query
            .findAllAsync()
            .asFlowable()
            .filter(results -> results.isValid() && results.isLoaded() && results.size() > 0)
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results.get(0)))
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Section> getChannelDetail(long idCatalog) {
        // Runs the same query as getVodItem, but the first Section is emitted without
        // copyFromRealm, so it stays a managed object bound to the Realm's thread.
        RealmQuery<Section> query = Realm.getDefaultInstance().where(Section.class);
        query.equalTo("id", Long.valueOf(idCatalog));
        return query
            .findAllAsync()
            .asFlowable()
            .filter(results -> results.isValid() && results.isLoaded() && !results.isEmpty())
            .map(results -> results.get(0));
    }

    @Override
    public Flowable<DeviceList> getSearchResults() {
        // Emits the first stored DeviceList as a managed object, not a copy.
        RealmQuery<DeviceList> query = Realm.getDefaultInstance().where(DeviceList.class);
        return query
            .findAllAsync()
            .asFlowable()
            .filter(results -> (results.isValid()
                && results.isLoaded()
                && !results.isEmpty()))
            .map(results -> results.get(0));
    }

    @Override
    public void removeVodItem(long prgId) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            RealmQuery<EpgItem> query = realm.where(EpgItem.class);
            // Deletes programs that ended before the given time.
            query.lessThan("endutc", prgId);
            // With prgId 1000, an item ending at 999 is deleted while one ending at 1000 stays.
            query.findAll().deleteAllFromRealm();
        });
    }

    @Override
    public Flowable<Map<Long, Integer>> getWatchProgress() {
        // Builds a map from each marker's position to its index, which by saveVodItemAt and
        // saveProgramWithFlag means asset id to seek time. The filter lets empty results through,
        // so an empty map can be emitted, and a repeated key keeps the last marker read.
        return Realm.getDefaultInstance().where(Marker.class)
            .findAllAsync()
            .asFlowable()
            .filter(trackedCollectionResults -> (trackedCollectionResults.isValid()
                && trackedCollectionResults.isLoaded()))
            .map(trackedItems -> {
                Map<Long, Integer> mapItems = new HashMap<>();
                for (Marker trackedItem : trackedItems) {
                    mapItems.put(trackedItem.getPosition(), trackedItem.getIndex());
                }
                return mapItems;
            });
    }

    @Override
    public Flowable<MediaSelection> getProgramById(long idCatalog) {
        RealmQuery<MediaSelection> query = Realm.getDefaultInstance().where(MediaSelection.class);
        // An empty loaded result yields a blank MediaSelection, so a missing catalog still
        // produces an emission. Otherwise every match is copied and the first is returned.
        query.equalTo("idCatalog", Long.valueOf(idCatalog));
        return query
            .findAllAsync()
            .asFlowable()
            .filter(r -> (r.isValid() && r.isLoaded()))
            .map(results -> {
                if (results.size() > 0) {
                    return Realm.getDefaultInstance().copyFromRealm(results).get(0);
                }

                return new MediaSelection();
            })
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<HomeRow>> getFavorites() {
        // Emits all HomeRows as detached copies on the main thread, including an empty list once
        // loaded with none stored.
        RealmQuery<HomeRow> query = Realm.getDefaultInstance().where(HomeRow.class);
        return query
            .findAllAsync()
            .asFlowable()
            .filter(r -> (r.isLoaded() && r.isValid()))
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results))
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<EpgDay>> getMediaItems(long justDay) {
        // Matches only days whose midnight equals justDay exactly.
        RealmQuery<EpgDay> query = Realm.getDefaultInstance().where(EpgDay.class);
        query.equalTo("midnight", Long.valueOf(justDay));
        return query
            .findAllAsync()
            .asFlowable()
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results));
    }

    @Override
    public Flowable<UserProfile> observeSearchFilter() {
        RealmQuery<UserProfile> query = Realm.getDefaultInstance().where(UserProfile.class);
        return query
            .findAll()
            .asFlowable()
            .filter(results -> results.size() != 0)
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results).get(0))
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<EpgChannel> getEpgChannelById(long channelId) {
        // Unlike getEpgChannel, an empty result is filtered out rather than replaced by a blank
        // channel.
        RealmQuery<EpgChannel> query = Realm.getDefaultInstance().where(EpgChannel.class);
        query.equalTo("channelId", Long.valueOf(channelId));
        return query
            .findAllAsync()
            .asFlowable()
            .filter(results -> results.isValid()
                && results.isLoaded()
                && !results.isEmpty())
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results.get(0)));
    }

    @Override
    public Flowable<List<ChannelRecord>> getRecentItems() {
        // Emits every stored ChannelRecord as detached copies, with no load filter.
        RealmQuery<ChannelRecord> query = Realm.getDefaultInstance().where(ChannelRecord.class);
        return query
            .findAllAsync()
            .asFlowable()
            .map(results -> Realm.getDefaultInstance().copyFromRealm(results));
    }

    @Override
    public Flowable<PlaybackPosition> getChannelById(long channelId) {
        // Looks up PlaybackPosition by contentId. Since savePlaybackPosition keeps a single entry,
        // this emits only when that entry matches.
        RealmQuery<PlaybackPosition> query = Realm.getDefaultInstance().where(PlaybackPosition.class);

        query.equalTo("contentId", Long.valueOf(channelId));

        return query
            .findAllAsync()
            .asFlowable()
            .filter(r -> r.isLoaded() && r.isValid() && r.size() != 0)
            .map(r -> Realm.getDefaultInstance().copyFromRealm(r.get(0)));
    }

    @Override
    public void removeChannel(long recordId) {
        // Deletes every day whose midnight is at or before the given value.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Unlike most writers here, this runs through executeTransaction and blocks until the
            // days are deleted. A value of 500 removes a day at 500 but keeps one at 501.
            RealmQuery<EpgDay> epgDayRealmQuery = realm.where(EpgDay.class);
            epgDayRealmQuery.lessThanOrEqualTo("midnight", Long.valueOf(recordId));
            RealmResults<EpgDay> results = epgDayRealmQuery.findAll();
            results.deleteAllFromRealm();
        });
    }
}
