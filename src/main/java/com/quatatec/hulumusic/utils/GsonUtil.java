/*
 * Wraps one shared Gson instance for converting objects to and from JSON. The plain methods pass
 * any Gson exception on to the caller. The ...Self variants catch every exception and return null
 * instead, so a null result can mean either a failure or JSON that decodes to null.
 */
package com.quatatec.hulumusic.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtil {
	private static final Gson INSTANCE = new Gson();
	public static Gson getInstance() {
		return INSTANCE;
	}
	
	public static String toJson(Object obj) {
		return INSTANCE.toJson(obj);
	}
	
	public static String toJsonSelf(Object obj) {
		try{
			return INSTANCE.toJson(obj);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static <T> T fromJson(String json, Type type) throws JsonSyntaxException {
		return INSTANCE.fromJson(json, type);
	}
	
	public static <T> T fromJsonSelf(String json, Type type)throws JsonSyntaxException {
		try{
			return INSTANCE.fromJson(json, type);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static <T> T fromJson(JsonElement json, Class<T> classOfT) throws JsonSyntaxException {
		return INSTANCE.fromJson(json, classOfT);
	}

	public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
		return INSTANCE.fromJson(json, classOfT);
	}

	/**
	 * Unlike the Type-based variant, a failure here prints nothing and the method just returns
	 * null.
	 */
	public static <T> T fromJsonSelf(String json, Class<T> classOfT) {
		try {
			return INSTANCE.fromJson(json, classOfT);
		} catch (Exception e) {
            e.toString();
			return null;
		}
	}
}
