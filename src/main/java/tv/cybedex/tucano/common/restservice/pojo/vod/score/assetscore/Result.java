/*
 * Gson-mapped score response; score is a boxed Float, so a missing score stays null and can be
 * told apart from 0, while average falls back to 0.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult{

	@SerializedName("score")
	private Float score;

	@SerializedName("average")
	private float average;

	public float getAverage() {
		return average;
	}

	public Float getScore() {
		return score;
	}

	public void setAverage(float average) {
		this.average = average;
	}

	public void setScore(Float score) {
		this.score = score;
	}

	/**
	 * newAuthToken comes from BaseResult and is printed alongside this class's own fields.
	 */
	@Override
 	public String toString(){
		return 
			"Result{" +
			"score = '" + score + '\'' + 
			",average = '" + average + '\'' +
						",newAuthToken = '" + newAuthToken + '\'' +
			"}";
		}
}
