/*
 * Holds one product entry from a subscriptions product-list JSON reply. Gson fills each private
 * field from the key named in its SerializedName annotation, and the getters and setters only read
 * or replace those fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listproducts;

import com.google.gson.annotations.SerializedName;

public class Products{

	@SerializedName("idProduct")
	private int idProduct;

	@SerializedName("name")
	private String name;

	/**
	 * Parsed as an int, while priceWithoutVat and vatRate are kept as strings, so callers
	 * comparing or summing prices must convert one side first.
	 */
	@SerializedName("priceWithVat")
	private int priceWithVat;

	@SerializedName("priceWithoutVat")
	private String priceWithoutVat;

	@SerializedName("synopsis")
	private String synopsis;

	@SerializedName("vatAmount")
	private int vatAmount;

	@SerializedName("vatRate")
	private String vatRate;

	public int getIdProduct(){
		return idProduct;
	}

	public String getName(){
		return name;
	}

	public int getPriceWithVat(){
		return priceWithVat;
	}

	public String getPriceWithoutVat(){
		return priceWithoutVat;
	}

	public String getSynopsis(){
		return synopsis;
	}

	public int getVatAmount(){
		return vatAmount;
	}

	public String getVatRate(){
		return vatRate;
	}

	public void setIdProduct(int idProduct){
		this.idProduct = idProduct;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPriceWithVat(int priceWithVat){
		this.priceWithVat = priceWithVat;
	}

	public void setPriceWithoutVat(String priceWithoutVat){
		this.priceWithoutVat = priceWithoutVat;
	}

	public void setSynopsis(String synopsis){
		this.synopsis = synopsis;
	}

	public void setVatAmount(int vatAmount){
		this.vatAmount = vatAmount;
	}

	public void setVatRate(String vatRate){
		this.vatRate = vatRate;
	}

	/**
	 * Fields appear in a different order than they are declared, and every value, numbers
	 * included, is wrapped in single quotes, e.g. priceWithVat = '500'.
	 */
	@Override
 	public String toString(){
		return 
			"Products{" + 
			"priceWithVat = '" + priceWithVat + '\'' + 
			",vatRate = '" + vatRate + '\'' + 
			",name = '" + name + '\'' + 
			",idProduct = '" + idProduct + '\'' + 
			",synopsis = '" + synopsis + '\'' + 
			",vatAmount = '" + vatAmount + '\'' + 
			",priceWithoutVat = '" + priceWithoutVat + '\'' + 
			"}";
		}
}
