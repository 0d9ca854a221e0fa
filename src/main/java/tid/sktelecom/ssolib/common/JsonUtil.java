/*
 * Thin wrappers that create a new Gson per call to turn JSON into objects or lists and objects
 * back into JSON. fromJson also runs postProcess on any SSOBaseResult it produces.
 */
package tid.sktelecom.ssolib.common;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import com.google.gson.internal.Primitives;
import tid.sktelecom.ssolib.model.SSOBaseResult;

public class JsonUtil {

	private static String SUCCESS_CODE = "0";
	private static String NO_RESULT_TEXT = "NO_RESULT";

	/**
	 * Primitives.wrap lets a primitive class such as int.class cast the boxed Integer that Gson
	 * returns. Any error is logged and yields null.
	 */
	public static <T> T fromJson(String jsonString, Class<T> type) {
		T result = null;

		try {
			Gson gson = new Gson();
			Object out = gson.fromJson(jsonString, type);
			result = Primitives.wrap(type).cast(out);
			if (result instanceof SSOBaseResult) {
				((SSOBaseResult) result).postProcess();
			}
		} catch (Exception e) {
			SsoLog.warn(e.getMessage());
		}

		return result;
	}

	/**
	 * Unlike fromJson, parse errors propagate, and the list is a fixed-size view over the parsed
	 * array.
	 */
	public static final <T> List<T> fromJsonArray(String jsonString, Class<T[]> classOfT) {
		Gson gson = new Gson();
		Object out = gson.fromJson(jsonString, classOfT);
		T[] array = Primitives.wrap(classOfT).cast(out);
		return Arrays.asList(array);
	}

	public static String toJson(Object obj) {
		String result = null;

		try {
			Gson gson = new Gson();
			result = gson.toJson(obj);
		} catch (Exception e) {
			SsoLog.warn(e.toString());
		}

		return result;
	}
}
