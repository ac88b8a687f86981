/*
 * Holds one avatar entry: description, id, display order and image URL.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

public class Avatar {
  String desc;
  long id;
  int order;
  String url;

  /**
   * Two avatars count as equal when their exact classes match and their ids match, whatever their
   * other fields hold.
   */
  public boolean equals( final Object obj ) {
    if ( this == obj ) {
      return true;
    }
    else if ( obj != null && Avatar.class == obj.getClass() ) {
      final Avatar avatar = (Avatar) obj;
      return id == avatar.id;
    }
    return false;
  }

  public String getDescription() {
    return desc;
  }

  public long getID() {
    return id;
  }

  public int getOrder() {
    return order;
  }

  public String getURL() {
    return url;
  }

}
