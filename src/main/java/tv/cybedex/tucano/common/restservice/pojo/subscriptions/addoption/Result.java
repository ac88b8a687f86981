/*
 * Carries the outcome of adding subscription options. On top of BaseResult it holds four integer
 * lists of option ids, one each under the duplicate, incompatible, invalid and non-available keys.
 * Any list whose key is missing from the JSON stays null rather than empty, so callers must check
 * for null before iterating.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.addoption;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

	/**
	 * Elements are boxed Integers parsed from JSON numbers.
	 */
	@SerializedName("duplicateOptionIds")
	private List<Integer> duplicateOptionIds;

	@SerializedName("incompatibleOptionIds")
	private List<Integer> incompatibleOptionIds;

	@SerializedName("invalidOptionIds")
	private List<Integer> invalidOptionIds;

	@SerializedName("nonAvailableOptionIds")
	private List<Integer> nonAvailableOptionIds;

	public List<Integer> getDuplicateOptionIds() {
		return duplicateOptionIds;
	}

	public List<Integer> getIncompatibleOptionIds() {
		return incompatibleOptionIds;
	}

	public List<Integer> getInvalidOptionIds() {
		return invalidOptionIds;
	}

	public List<Integer> getNonAvailableOptionIds() {
		return nonAvailableOptionIds;
	}

	public void setDuplicateOptionIds(List<Integer> duplicateOptionIds) {
		this.duplicateOptionIds = duplicateOptionIds;
	}

	public void setIncompatibleOptionIds(List<Integer> incompatibleOptionIds) {
		this.incompatibleOptionIds = incompatibleOptionIds;
	}

	public void setInvalidOptionIds(List<Integer> invalidOptionIds) {
		this.invalidOptionIds = invalidOptionIds;
	}

	public void setNonAvailableOptionIds(List<Integer> nonAvailableOptionIds) {
		this.nonAvailableOptionIds = nonAvailableOptionIds;
	}

	/**
	 * Also prints newAuthToken, a field inherited from BaseResult, between the duplicate and
	 * incompatible lists.
	 */
	@Override
 	public String toString(){
		return 
			"Result{" + 
				"invalidOptionIds = '" + invalidOptionIds + '\'' + 
				",nonAvailableOptionIds = '" + nonAvailableOptionIds + '\'' + 
				",duplicateOptionIds = '" + duplicateOptionIds + '\'' + 
				",newAuthToken = '" + newAuthToken + '\'' +
				",incompatibleOptionIds = '" + incompatibleOptionIds + '\'' + 
			"}";
		}
}
