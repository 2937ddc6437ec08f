package com.obdatro.obrorex.json;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Supplier;

/**
 * Stand-in for the platform's JSON object: a thin view over an org.json object. Nested
 * objects and arrays come back as views of this package, so changes to them show in the parent.
 */
public class JSONObject {

	final org.json.JSONObject json;

	public JSONObject() {
		this(new org.json.JSONObject());
	}

	public JSONObject(String pText) {
		this(call(() -> new org.json.JSONObject(pText)));
	}

	JSONObject(org.json.JSONObject pJson) {
		json = pJson;
	}

	/** Runs an org.json call and rethrows its error as this package's JSONException. */
	static <T> T call(Supplier<T> pCall) {
		try {
			return pCall.get();
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	/** Turns an org.json value into this package's view of it. */
	static Object wrap(Object pValue) {
		if (pValue instanceof org.json.JSONObject) {
			return new JSONObject((org.json.JSONObject) pValue);
		}
		if (pValue instanceof org.json.JSONArray) {
			return new JSONArray((org.json.JSONArray) pValue);
		}
		return pValue;
	}

	/** Turns a value of this package, or a collection, into the org.json value it stands for. */
	static Object unwrap(Object pValue) {
		if (pValue instanceof Collection) {
			return new org.json.JSONArray((Collection<?>) pValue);
		}
		if (pValue instanceof JSONObject) {
			return ((JSONObject) pValue).json;
		}
		if (pValue instanceof JSONArray) {
			return ((JSONArray) pValue).json;
		}
		return pValue;
	}

	public JSONObject put(String pKey, Object pValue) {
		call(() -> json.put(pKey, unwrap(pValue)));
		return this;
	}

	public Object get(String pKey) {
		return wrap(call(() -> json.get(pKey)));
	}

	/** Any value is given as its text, as numbers and booleans often stand where text is read. */
	public String getString(String pKey) {
		return get(pKey).toString();
	}

	public boolean has(String pKey) {
		return json.has(pKey);
	}

	public boolean getBoolean(String pKey) {
		return call(() -> json.getBoolean(pKey));
	}

	public int getInt(String pKey) {
		return call(() -> json.getInt(pKey));
	}

	public JSONObject getJSONObject(String pKey) {
		return new JSONObject(call(() -> json.getJSONObject(pKey)));
	}

	public JSONArray getJSONArray(String pKey) {
		return new JSONArray(call(() -> json.getJSONArray(pKey)));
	}

	public Iterator<String> keys() {
		return json.keys();
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
