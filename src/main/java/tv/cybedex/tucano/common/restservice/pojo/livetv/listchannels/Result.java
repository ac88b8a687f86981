/*
 * Wraps the channel list returned by the live-TV list call, adding the channels array to the
 * common BaseResult fields; its toString prints only the channels.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

	@SerializedName("channels")
	private List<ChannelsItem> channels;

	public List<ChannelsItem> getChannels(){
		return channels;
	}

	public void setChannels(List<ChannelsItem> channels) {
		this.channels = channels;
	}

	@Override
 	public String toString(){
		return 
			"Result{" + 
			"channels = '" + channels + '\'' + 
			"}";
		}
}
