/*
 * Wraps the options-validity reply: Gson fills the options list, and newAuthToken is inherited
 * from BaseResult. toString prints each item through its own toString, or null if the key was
 * absent.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

	@SerializedName("options")
	private List<OptionsItemValidity> options;

	public List<OptionsItemValidity> getOptions(){
		return options;
	}

	public void setOptions(List<OptionsItemValidity> options){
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
