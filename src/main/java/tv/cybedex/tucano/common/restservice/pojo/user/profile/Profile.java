/*
 * Represents a user profile that is deserialized from JSON, copied, compared and passed between
 * Android components as a Parcelable.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Profile extends BaseResult implements Parcelable {

  /**
   * Sentinel id for a profile being created, which the similarity checks treat as matching any id.
   */
  public static final long CREATE_PROFILE_ID = -2;

  /**
   * Sentinel id used by fakeProfile.
   */
  public static final long FAKE_PROFIL_ID = -1;

  public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
    public Profile createFromParcel( Parcel parcel ) {
      return new Profile(parcel);
    }

    public Profile[] newArray( int i ) {
      return new Profile[i];
    }
  };
  /**
   * Plain field defaults apply to the no-argument constructor and to the two factory methods.
   */
  long id = 0;
  @SerializedName(value = "default")
  boolean isDefault = false;
  boolean kidProfile = false;
  String language = null;
  int maximumMoralityLevel = 0;
  String name = null;
  boolean password = false;
  String picture = null;

  public Profile() {}

  /**
   * Reads fields in exactly the order writeToParcel writes them: id, name, language, picture,
   * morality level, then kid, password and default as bytes; changing either side alone breaks
   * unparcelling.
   */
  protected Profile( Parcel parcel ) {
    boolean flag;
    boolean defaultFlag = true;
    id = parcel.readLong();
    name = parcel.readString();
    language = parcel.readString();
    picture = parcel.readString();
    maximumMoralityLevel = parcel.readInt();
    // Any non-zero byte is read as true.
    if ( parcel.readByte() != 0 ) {
      flag = true;
    }
    else {
      flag = false;
    }
    kidProfile = flag;
    if ( parcel.readByte() != 0 ) {
      flag = true;
    }
    else {
      flag = false;
    }
    password = flag;
    if ( parcel.readByte() == 0 ) {
      defaultFlag = false;
    }
    isDefault = defaultFlag;
  }

  /**
   * Copies all eight fields; the strings are shared references, which is harmless since String is
   * immutable.
   */
  public Profile( Profile profile ) {
    id = profile.id;
    name = profile.name;
    language = profile.language;
    picture = profile.picture;
    maximumMoralityLevel = profile.maximumMoralityLevel;
    kidProfile = profile.kidProfile;
    password = profile.password;
    isDefault = profile.isDefault;
  }

  /**
   * A new-profile placeholder with the create sentinel id and a preset language of "fra".
   */
  public static Profile createProfile() {
    Profile profil = new Profile();
    profil.id = CREATE_PROFILE_ID;
    profil.language = "fra";
    return profil;
  }

  public static Profile fakeProfile() {
    Profile profile = new Profile();
    profile.id = FAKE_PROFIL_ID;
    return profile;
  }

  /**
   * Compares the content of two profiles, not their identity: ids must match unless either side is
   * the create sentinel, names match after trimming, so "Anna " equals "Anna", and language,
   * morality, kid, password and default flags must be equal.
   */
  public boolean areSimilar( Profile profil ) {
    if ( profil == null ) {
      return false;
    }
    if ( id != CREATE_PROFILE_ID && profil.id != CREATE_PROFILE_ID && id != profil.id ) {
      return false;
    }
    if ( name == null && profil.name != null || name != null && profil.name == null ) {
      return false;
    }
    if ( name != null && profil.name != null && !name.trim().equals(profil.name.trim()) ) {
      return false;
    }
    if ( language == null && profil.language != null || language != null && profil.language == null ) {
      return false;
    }
    if ( language != null && profil.language != null && !language.equals(profil.language) ) {
      return false;
    }
    if ( maximumMoralityLevel != profil.maximumMoralityLevel ) {
      return false;
    }
    if ( kidProfile != profil.kidProfile ) {
      return false;
    }
    if ( password != profil.password ) {
      return false;
    }
    if ( isDefault != profil.isDefault ) {
      return false;
    }
    if ( language != null && !language.equals(profil.language) ) {
      return false;
    }
    // The picture must also match: both null passes, this non-null uses equals, and this null
    // against a non-null picture fails.
    if ( picture == null && profil.picture == null ) {
      return true;
    }
    if ( picture != null ) {
      return picture.equals(profil.picture);
    }
    return false;
  }

  /**
   * Applies the same checks as areSimilar up to the default flag and ignores the picture.
   */
  public boolean areSimilarExceptPicture( Profile profil ) {
    if ( profil == null ) {
      return false;
    }
    if ( id != CREATE_PROFILE_ID && profil.id != CREATE_PROFILE_ID && id != profil.id ) {
      return false;
    }
    if ( name == null && profil.name != null || name != null && profil.name == null ) {
      return false;
    }
    if ( name != null && profil.name != null && !name.trim().equals(profil.name.trim()) ) {
      return false;
    }
    if ( language == null && profil.language != null || language != null && profil.language == null ) {
      return false;
    }
    if ( language != null && profil.language != null && !language.equals(profil.language) ) {
      return false;
    }
    if ( maximumMoralityLevel != profil.maximumMoralityLevel ) {
      return false;
    }
    if ( kidProfile != profil.kidProfile ) {
      return false;
    }
    if ( password != profil.password ) {
      return false;
    }
    if ( isDefault != profil.isDefault ) {
      return false;
    }
    return true;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Equality and hashCode both use the id alone, so two profiles with different names but id 5 are
   * equal and hash alike.
   */
  public boolean equals( Object obj ) {
    if ( this == obj ) {
      return true;
    }
    if ( obj == null || Profile.class != obj.getClass() ) {
      return false;
    }
    Profile profil = (Profile) obj;
    return id == profil.id;
  }

  public long getId() {
    return id;
  }

  public String getImageId() {
    return picture;
  }

  /**
   * Always the constant "profile", whatever the profile holds.
   */
  public String getImageType() {
    return "profile";
  }

  public String getLanguage() {
    return language;
  }

  public int getMoralityLevel() {
    return maximumMoralityLevel;
  }

  public String getName() {
    return name;
  }

  public String getPicture() {
    return picture;
  }

  public int hashCode() {
    return Objects.hash(new Object[] { Long.valueOf(id) });
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isKidProfile() {
    return kidProfile;
  }

  public void setIsKidProfile( boolean val ) {
    kidProfile = val;
  }

  public void setLanguage( String str ) {
    language = str;
  }

  public void setMaximumMorality( int val ) {
    maximumMoralityLevel = val;
  }

  public void setPicture( String str ) {
    picture = str;
  }

  public void setUserName( String name ) {
    this.name = name;
  }

  public String toString() {
    return id + " - " + name;
  }

  /**
   * Each boolean is written as byte 1 or 0, and the order must stay in step with the Parcel
   * constructor.
   */
  public void writeToParcel( Parcel parcel, int i ) {
    byte defaultByte = (byte) 1;
    parcel.writeLong(id);
    parcel.writeString(name);
    parcel.writeString(language);
    parcel.writeString(picture);
    parcel.writeInt(maximumMoralityLevel);
    parcel.writeByte((byte) (kidProfile ? 1 : 0));
    parcel.writeByte((byte) (password ? 1 : 0));
    if ( !isDefault ) {
      defaultByte = (byte) 0;
    }
    parcel.writeByte(defaultByte);
  }
}
