/*
 * Gson-mapped response with a price kept as text, a seek value and an alreadyBuy flag; when their
 * keys are absent these read as null, 0 and false.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult{

	@SerializedName("price")
	private String price;

	@SerializedName("seek")
	private int seek;

	/**
	 * A missing key leaves this false, which reads the same as an explicit not-bought answer.
	 */
	@SerializedName("alreadyBuy")
	private boolean alreadyBuy;

	public String getPrice() {
		return price;
	}

	public int getSeek() {
		return seek;
	}

	public boolean isAlreadyBuy() {
		return alreadyBuy;
	}

	public void setAlreadyBuy(boolean alreadyBuy) {
		this.alreadyBuy = alreadyBuy;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSeek(int seek) {
		this.seek = seek;
	}

	/**
	 * newAuthToken is inherited from BaseResult and printed between price and seek.
	 */
	@Override
 	public String toString(){
		return 
			"Result{" + 
			"alreadyBuy = '" + alreadyBuy + '\'' + 
			",price = '" + price + '\'' +
						",newAuthToken = '" + newAuthToken + '\'' +
			",seek = '" + seek + '\'' + 
			"}";
		}
}
