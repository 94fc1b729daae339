/*
 * Statement that keeps its JSON node as a string.
 */
package io.github.zenrilor.core.statements;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.NodePath;

public class NodeValueStatement extends LeafNodeStatement{
	protected String value;

	@Override
	public void config(NodePath path, NodeStatement parent, JsonNode node) {
		super.config(path, parent, node);
		// Objects and arrays keep their JSON text, such as {"name":"Ann"}, while scalars use their
		// plain text, so "hello" loses its quotes.
		value = node.isContainerNode() ? node.toString() : node.asText();
	}

	public String getValue() {
		return value;
	}
}
