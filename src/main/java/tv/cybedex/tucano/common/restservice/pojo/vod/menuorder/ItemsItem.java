/*
 * Gson-mapped menu entry with an id, a name, an order value and a type id, each read from the JSON
 * key of the same name; absent numeric keys leave the ints at 0 and an absent name leaves it null.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.menuorder;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("idOrder")
	private int idOrder;

	@SerializedName("idType")
	private int idType;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	public int getId() {
		return id;
	}

	public int getIdOrder() {
		return idOrder;
	}

	public int getIdType() {
		return idType;
	}

	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIdOrder(int idOrder) {
		this.idOrder = idOrder;
	}

	public void setIdType(int idType) {
		this.idType = idType;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Every value is wrapped in quotes, including the ints, so this output is meant for logs and
	 * is not parseable JSON.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"idOrder = '" + idOrder + '\'' + 
			",idType = '" + idType + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
