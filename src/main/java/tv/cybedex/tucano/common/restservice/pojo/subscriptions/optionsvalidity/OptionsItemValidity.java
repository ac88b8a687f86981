/*
 * Models one option entry in the options-validity reply, and Result holds a list of these. Gson
 * maps each JSON key named in the annotations onto an int field. Every field is an int, including
 * the date-like and allow-prefixed ones, and the accessors only copy values in and out.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity;

import com.google.gson.annotations.SerializedName;

public class OptionsItemValidity {
	/**
	 * A key absent from the JSON leaves its int at 0, so 0 cannot be told apart from a value the
	 * server actually sent as 0.
	 */
	@SerializedName("saleOptionId")
	private int saleOptionId;

	@SerializedName("cancelDate")
	private int cancelDate;

	/**
	 * The JSON key is spelled engagmentDate, and the annotation and accessors keep that spelling;
	 * changing the annotation string would stop Gson matching the key.
	 */
	@SerializedName("engagmentDate")
	private int engagmentDate;

	@SerializedName("totalPrice")
	private int totalPrice;

	@SerializedName("contractEndDate")
	private int contractEndDate;

	/**
	 * Held as an int rather than a boolean, as are allowPay and allowRenewal; Gson reads it from a
	 * JSON number, so callers test it by comparing with a number.
	 */
	@SerializedName("allowCancel")
	private int allowCancel;

	@SerializedName("validFrom")
	private int validFrom;

	@SerializedName("displayUntil")
	private int displayUntil;

	@SerializedName("allowPay")
	private int allowPay;

	@SerializedName("radiationEndDate")
	private int radiationEndDate;

	@SerializedName("statusId")
	private int statusId;

	@SerializedName("optionId")
	private int optionId;

	@SerializedName("allowRenewal")
	private int allowRenewal;

	@SerializedName("validTo")
	private int validTo;

	public int getSaleOptionId(){
		return saleOptionId;
	}

	public int getCancelDate(){
		return cancelDate;
	}

	public int getEngagmentDate(){
		return engagmentDate;
	}

	public int getTotalPrice(){
		return totalPrice;
	}

	public int getContractEndDate(){
		return contractEndDate;
	}

	public int getAllowCancel(){
		return allowCancel;
	}

	public int getValidFrom(){
		return validFrom;
	}

	public int getDisplayUntil(){
		return displayUntil;
	}

	public int getAllowPay(){
		return allowPay;
	}

	public int getRadiationEndDate(){
		return radiationEndDate;
	}

	public int getStatusId(){
		return statusId;
	}

	public int getOptionId(){
		return optionId;
	}

	public int getAllowRenewal(){
		return allowRenewal;
	}

	public int getValidTo(){
		return validTo;
	}

	public void setSaleOptionId(int saleOptionId){
		this.saleOptionId = saleOptionId;
	}

	public void setCancelDate(int cancelDate){
		this.cancelDate = cancelDate;
	}

	public void setEngagmentDate(int engagmentDate){
		this.engagmentDate = engagmentDate;
	}

	public void setTotalPrice(int totalPrice){
		this.totalPrice = totalPrice;
	}

	public void setContractEndDate(int contractEndDate){
		this.contractEndDate = contractEndDate;
	}

	public void setAllowCancel(int allowCancel){
		this.allowCancel = allowCancel;
	}

	public void setValidFrom(int validFrom){
		this.validFrom = validFrom;
	}

	public void setDisplayUntil(int displayUntil){
		this.displayUntil = displayUntil;
	}

	public void setAllowPay(int allowPay){
		this.allowPay = allowPay;
	}

	public void setRadiationEndDate(int radiationEndDate){
		this.radiationEndDate = radiationEndDate;
	}

	public void setStatusId(int statusId){
		this.statusId = statusId;
	}

	public void setOptionId(int optionId){
		this.optionId = optionId;
	}

	public void setAllowRenewal(int allowRenewal){
		this.allowRenewal = allowRenewal;
	}

	public void setValidTo(int validTo){
		this.validTo = validTo;
	}

	/**
	 * Output starts with the label OptionsItem rather than this class's name, which matters when
	 * searching logs. Each value is quoted, e.g. validTo = '0' for an absent key.
	 */
	@Override
 	public String toString(){
		return 
			"OptionsItem{" + 
			"saleOptionId = '" + saleOptionId + '\'' + 
			",cancelDate = '" + cancelDate + '\'' + 
			",engagmentDate = '" + engagmentDate + '\'' + 
			",totalPrice = '" + totalPrice + '\'' + 
			",contractEndDate = '" + contractEndDate + '\'' + 
			",allowCancel = '" + allowCancel + '\'' + 
			",validFrom = '" + validFrom + '\'' + 
			",displayUntil = '" + displayUntil + '\'' + 
			",allowPay = '" + allowPay + '\'' + 
			",radiationEndDate = '" + radiationEndDate + '\'' + 
			",statusId = '" + statusId + '\'' + 
			",optionId = '" + optionId + '\'' + 
			",allowRenewal = '" + allowRenewal + '\'' + 
			",validTo = '" + validTo + '\'' + 
			"}";
		}
}
