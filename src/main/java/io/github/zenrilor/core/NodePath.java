/*
 * Dotted path of JSON keys used to find statements; expand returns a new path and leaves this one
 * unchanged.
 */
package io.github.zenrilor.core;

import java.util.ArrayList;
import java.util.List;

public class NodePath {
	private final List<String> names = new ArrayList<>();

	public NodePath expand(String name) {
		NodePath child = new NodePath();
		child.names.addAll(names);
		child.names.add(name);
		return child;
	}

	public String getLast() {
		// Throws on an empty path.
		return names.get(names.size() - 1);
	}

	@Override
	public String toString() {
		return String.join(".", names);
	}
}
