/*
 * Realm record keyed by count that holds sections in header order: each replacement clears the
 * list, copies the new sections in and sorts them with Section.ORDER_COMPARATOR.
 */
package tv.cybedex.tucano.content.category;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collections;
import java.util.List;

public class SectionGroup extends RealmObject {

    @PrimaryKey
    private int count;
    RealmList<Section> sections;

    public SectionGroup(){
        sections = new RealmList<>();
    }

    /**
     * The passed sections are copied and sorted, and the passed list itself is not kept.
     */
    public SectionGroup(int count, RealmList<Section> sections){
        this.sections = new RealmList<>();
        this.count = count;
        this.sections = new RealmList<>();
        replaceSections(sections);
    }

    /**
     * Clearing first drops the old sections; the sort is stable, so sections with equal order keep
     * their input order.
     */
    public void replaceSections(RealmList<Section> sectionList) {
        sections.clear();
        sections.addAll(sectionList);
        Collections.sort(sections, Section.ORDER_COMPARATOR);
    }

    public List<Section> getSectionList() {
        return sections;
    }
}
