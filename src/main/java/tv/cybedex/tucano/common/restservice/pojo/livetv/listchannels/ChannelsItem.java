/*
 * Holds one channel entry from a live-TV channel list response. Gson fills it from the JSON keys
 * named in each @SerializedName, and callers read it back through plain getters and setters. Every
 * field except link comes straight from the server, while link is kept out of Gson and set by
 * callers through setLink. OTT settings arrive as a nested OttConfiguration, and a list of these
 * items is carried by the listchannels Result.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelsItem{

	/**
	 * Primitive fields such as this one stay 0 or false when the JSON omits their key, because
	 * Gson leaves the default value in place.
	 */
	@SerializedName("idChannel")
	private int idChannel;

	@SerializedName("allowTimeshift")
	private boolean allowTimeshift;

	/**
	 * Marked transient, so Gson neither reads nor writes it, and a freshly parsed item has link
	 * null until setLink is called; toString still prints it.
	 */
	private transient String link;

	@SerializedName("parentalControl")
	private boolean parentalControl;

	@SerializedName("channelDefinition")
	private String channelDefinition;

	@SerializedName("synopsis")
	private String synopsis;

	@SerializedName("type")
	private String type;

	@SerializedName("isRadio")
	private boolean isRadio;

	@SerializedName("tags")
	private List<String> tags;

	@SerializedName("allowRecording")
	private boolean allowRecording;

	/**
	 * Kept as a String rather than a boolean, so callers must compare its text themselves; it is
	 * null when the key is absent.
	 */
	@SerializedName("isSubscribed")
	private String isSubscribed;

	@SerializedName("moralityLevel")
	private int moralityLevel;

	@SerializedName("isFta")
	private boolean isFta;

	@SerializedName("lcn")
	private String lcn;

	@SerializedName("name")
	private String name;

	/**
	 * Declared as Object, so Gson fills it with whatever generic shape the JSON holds, such as a
	 * map for an object, a Double for a number or a String for text.
	 */
	@SerializedName("dvbTriplet")
	private Object dvbTriplet;

	@SerializedName("localizeNumber")
	private int localizeNumber;

	/**
	 * Parsed into the Realm-backed OttConfiguration; stays null when the response has no
	 * ottConfiguration key.
	 */
	@SerializedName("ottConfiguration")
	private OttConfiguration ottConfiguration;

	@SerializedName("mainGenre")
	private Object mainGenre;

	public String getChannelDefinition(){
		return channelDefinition;
	}

	public Object getDvbTriplet(){
		return dvbTriplet;
	}

	public int getIdChannel(){
		return idChannel;
	}

	public String getIsSubscribed(){
		return isSubscribed;
	}

	public String getLcn(){
		return lcn;
	}

	public String getLink() {
		return link;
	}

	public int getLocalizeNumber(){
		return localizeNumber;
	}

	public Object getMainGenre(){
		return mainGenre;
	}

	public int getMoralityLevel(){
		return moralityLevel;
	}

	public String getName(){
		return name;
	}

	public OttConfiguration getOttConfiguration(){
		return ottConfiguration;
	}

	public String getSynopsis(){
		return synopsis;
	}

	/**
	 * Returns the parsed list itself, so changes made to it alter this item; it is null if the key
	 * was missing.
	 */
	public List<String> getTags(){
		return tags;
	}

	public String getType(){
		return type;
	}

	public boolean isAllowRecording(){
		return allowRecording;
	}

	public boolean isAllowTimeshift(){
		return allowTimeshift;
	}

	public boolean isIsFta(){
		return isFta;
	}

	public boolean isIsRadio(){
		return isRadio;
	}

	public boolean isParentalControl(){
		return parentalControl;
	}

	public void setAllowRecording(boolean allowRecording) {
		this.allowRecording = allowRecording;
	}

	public void setAllowTimeshift(boolean allowTimeshift) {
		this.allowTimeshift = allowTimeshift;
	}

	public void setChannelDefinition(String channelDefinition) {
		this.channelDefinition = channelDefinition;
	}

	public void setDvbTriplet(Object dvbTriplet) {
		this.dvbTriplet = dvbTriplet;
	}

	public void setIdChannel(int idChannel) {
		this.idChannel = idChannel;
	}

	public void setIsFta(boolean isFta) {
		this.isFta = isFta;
	}

	public void setIsRadio(boolean isRadio) {
		this.isRadio = isRadio;
	}

	public void setIsSubscribed(String isSubscribed) {
		this.isSubscribed = isSubscribed;
	}

	public void setLcn(String lcn) {
		this.lcn = lcn;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLocalizeNumber(int localizeNumber) {
		this.localizeNumber = localizeNumber;
	}

	public void setMainGenre(Object mainGenre) {
		this.mainGenre = mainGenre;
	}

	public void setMoralityLevel(int moralityLevel) {
		this.moralityLevel = moralityLevel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOttConfiguration(OttConfiguration ottConfiguration) {
		this.ottConfiguration = ottConfiguration;
	}

	public void setParentalControl(boolean parentalControl) {
		this.parentalControl = parentalControl;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints every field, link included, each wrapped in single quotes; the nested
	 * ottConfiguration and the tags list use their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"ChannelsItem{" + 
			"idChannel = '" + idChannel + '\'' + 
			",allowTimeshift = '" + allowTimeshift + '\'' + 
			",link = '" + link + '\'' +
			",parentalControl = '" + parentalControl + '\'' + 
			",channelDefinition = '" + channelDefinition + '\'' + 
			",synopsis = '" + synopsis + '\'' + 
			",type = '" + type + '\'' + 
			",isRadio = '" + isRadio + '\'' + 
			",tags = '" + tags + '\'' + 
			",allowRecording = '" + allowRecording + '\'' + 
			",isSubscribed = '" + isSubscribed + '\'' + 
			",moralityLevel = '" + moralityLevel + '\'' + 
			",isFta = '" + isFta + '\'' + 
			",lcn = '" + lcn + '\'' + 
			",name = '" + name + '\'' + 
			",dvbTriplet = '" + dvbTriplet + '\'' + 
			",localizeNumber = '" + localizeNumber + '\'' + 
			",ottConfiguration = '" + ottConfiguration + '\'' + 
			",mainGenre = '" + mainGenre + '\'' + 
			"}";
		}
}
