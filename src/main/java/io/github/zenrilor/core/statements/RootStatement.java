/*
 * Top statement of a tree, configured from the given JSON node under the path ROOT with no parent.
 */
package io.github.zenrilor.core.statements;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.NodePath;

public class RootStatement extends ParentNodeStatement{
	public RootStatement(JsonNode node) {
		config(
			new NodePath().expand("ROOT"),
			null,
			node
		);
	}
}
