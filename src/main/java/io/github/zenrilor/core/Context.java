/*
 * Holds named values that statements share during one run; setting a name again replaces its
 * value.
 */
package io.github.zenrilor.core;

import java.util.HashMap;
import java.util.Map;

public class Context {
	private final Map<String, Object> params = new HashMap<>();

	public Object getParam(String name) {
		return params.get(name);
	}

	public void setParam(String name, Object value) {
		params.put(name, value);
	}
}
