/*
 * Gson-mapped response giving a stream URL and a seek value; seek is an int, so it reads 0 when
 * the key is absent, and toString also prints newAuthToken from BaseResult.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult{

	@SerializedName("seek")
	private int seek;

	@SerializedName("url")
	private String url;

	public int getSeek() {
		return seek;
	}

	public String getUrl() {
		return url;
	}

	public void setSeek(int seek) {
		this.seek = seek;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
 	public String toString(){
		return 
			"Result{" +
			"newAuthToken = '" + newAuthToken + '\'' +
			",seek = '" + seek + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
