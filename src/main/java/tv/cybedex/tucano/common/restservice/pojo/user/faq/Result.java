/*
 * Models a nested FAQ response: a list of FAQ entries, each holding sections whose items are
 * question-and-answer nodes that can nest further children.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.faq;

import java.util.ArrayList;

import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.util2.ListUtils;

/**
 * Reads only the first FAQ entry.
 */
public class Result extends BaseResult {
  ArrayList<FAQResult> faq;
  boolean dynamic;

  /**
   * A section uses the same FAQSectionResult type as its items, so the items list of a section is
   * that section's question list.
   */
  class FAQResult {
    ArrayList<FAQSectionResult> sections;
  }

  public class FAQSectionResult {
    ArrayList<FAQSectionResult> items = new ArrayList<FAQSectionResult>();
    String name;
    String question;
    String response;

    public String getAnswer() {
      return response;
    }

    public ArrayList<FAQSectionResult> getChildren() {
      return items;
    }

    public String getName() {
      return name;
    }

    public String getQuestion() {
      return question;
    }
  }

  /**
   * Walks faq[0].sections[0].items and returns a new empty list when any level is null or empty,
   * so callers never receive null.
   */
  public ArrayList<FAQSectionResult> getFAQ() {
    if (!ListUtils.isNullOrEmpty(faq) && !ListUtils.isNullOrEmpty(faq.get(0).sections) && !ListUtils.isNullOrEmpty(faq.get(0).sections.get(0).items)) {
      return faq.get(0).sections.get(0).items;
    } else {
      return new ArrayList<FAQSectionResult>();
    }
  }

  /**
   * Get the general condition section
   */
  public FAQSectionResult getGeneralCondition() {
    // The general condition is the second section of the first entry; with fewer than two sections
    // this returns null.
    if (!ListUtils.isNullOrEmpty(faq) && faq.get(0).sections != null && faq.get(0).sections.size() >= 2) { return faq.get(0).sections.get(1); }
    return null;
  }
}
