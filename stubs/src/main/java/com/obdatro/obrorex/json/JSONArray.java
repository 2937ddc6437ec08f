/*
 * Wraps an org.json array and rethrows its indexed-access errors as this package's JSONException.
 */
package com.obdatro.obrorex.json;

/**
 * Stand-in for the platform's JSON array: a thin view over an org.json array.
 */
public class JSONArray {

	final org.json.JSONArray json;

	public JSONArray() {
		this(new org.json.JSONArray());
	}

	JSONArray(org.json.JSONArray pJson) {
		json = pJson;
	}

	public JSONArray put(Object pValue) {
		json.put(JSONObject.unwrap(pValue));
		return this;
	}

	public JSONArray put(int pIndex, Object pValue) {
		JSONObject.call(() -> json.put(pIndex, JSONObject.unwrap(pValue)));
		return this;
	}

	public Object get(int pIndex) {
		return JSONObject.wrap(JSONObject.call(() -> json.get(pIndex)));
	}

	public JSONObject getJSONObject(int pIndex) {
		return new JSONObject(JSONObject.call(() -> json.getJSONObject(pIndex)));
	}

	public String getString(int pIndex) {
		return get(pIndex).toString();
	}

	public int length() {
		return json.length();
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
