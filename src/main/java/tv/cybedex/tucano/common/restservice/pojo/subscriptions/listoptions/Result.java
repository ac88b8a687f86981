/*
 * Wraps the list of subscription options returned by the server on top of BaseResult; toString
 * also prints the inherited newAuthToken.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

	@SerializedName("options")
	private List<Subscription> options;

	public List<Subscription> getOptions() {
		return options;
	}

	public void setOptions(List<Subscription> options) {
		this.options = options;
	}

	@Override
 	public String toString(){
		return 
			"Result{" + 
				"options = '" + options + '\'' + 
				",newAuthToken = '" + newAuthToken + '\'' +
			"}";
		}
}
