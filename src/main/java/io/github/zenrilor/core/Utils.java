/*
 * Converts a JSON object with scalar values into ordered string maps. Any other shape is rejected
 * with an error that names the path.
 */
package io.github.zenrilor.core;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Utils {
	public static Map<String, String> toMapKeyTextValue(NodePath path, JsonNode node) {
		// LinkedHashMap keeps the keys in the order they appear in the JSON.
		Map<String, String> map = new LinkedHashMap<>();
		for (Map.Entry<String, JsonNode> it : fields(path, node)) {
			map.put(it.getKey(), text(path, it.getValue()));
		}
		return map;
	}

	public static Map<String, List<String>> toMapKeyListTextValue(NodePath path, JsonNode node) {
		Map<String, List<String>> map = new LinkedHashMap<>();
		for (Map.Entry<String, JsonNode> it : fields(path, node)) {
			List<String> values = new ArrayList<>();
			// An array gives one entry per element, so {"role":["a","b"]} becomes role -> [a, b];
			// a scalar gives a one-element list.
			if (it.getValue().isArray()) {
				for (JsonNode value : it.getValue()) {
					values.add(text(path, value));
				}
			} else {
				values.add(text(path, it.getValue()));
			}
			map.put(it.getKey(), values);
		}
		return map;
	}

	private static Set<Map.Entry<String, JsonNode>> fields(NodePath path, JsonNode node) {
		if (!node.isObject()) {
			throw invalid(path);
		}
		return node.properties();
	}

	private static String text(NodePath path, JsonNode node) {
		// Objects and arrays are rejected, including when they are array elements; numbers and
		// booleans pass as their text.
		if (!node.isValueNode()) {
			throw invalid(path);
		}
		return node.asText();
	}

	private static ZenriLorException invalid(NodePath path) {
		return new ZenriLorException("Invalid statement in " + path + ". Expects an object of texts.");
	}
}
